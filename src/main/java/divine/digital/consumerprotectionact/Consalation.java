package divine.digital.consumerprotectionact;

/**
 * Plain row item for ComplatedAdapter; all four fields are searched by its filter.
 */
public class Consalation {
	public String name, status, amount, section;

	public Consalation(String name, String status, String amount, String section) {
		super();
		this.name = name;
		this.status = status;
		this.amount = amount;
		this.section = section;
	}

	public String getName() {
		return name;
	}

	public String getStatus() {
		return status;
	}

	public String getAmount() {
		return amount;
	}

	public String getsection() {
		return section;
	}
}
