package org.eclipse.ebpm.workflow.api;

/**
 * One process variable: its name and its value.
 */
public class Variable {
	private String name = null;
	private String value = null;

	public Variable() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
