/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant for use in code.
 */
package divine.digital.consumerprotectionact;

public final class Manifest
{

    public static final class permission
    {

        public static final String C2D_MESSAGE = "divine.digital.consumerprotectionact.permission.C2D_MESSAGE";
    }
}
