/*
 * Holds a name and status pair, which ComplatedAdapter_sec shows as one row and matches against in
 * its filter.
 */
package divine.digital.consumerprotectionact;

public class Consalation_sec {
	/**
	 * The fields are public, so code can change them without going through the setters.
	 */
	public String name_sec, status_sec;

	public Consalation_sec(String name_sec, String status_sec) {
		super();
		this.name_sec = name_sec;
		this.status_sec = status_sec;
	}

	public String getName_sec() {
		return name_sec;
	}

	public void setName_sec(String name_sec) {
		this.name_sec = name_sec;
	}

	public String getStatus_sec() {
		return status_sec;
	}

	public void setStatus_sec(String status_sec) {
		this.status_sec = status_sec;
	}
}
