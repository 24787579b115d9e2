package org.eclipse.ebpm.workflow.utils;

/**
 * One communication: the actor who wrote it and the message written.
 */
public class Communication {

	private String actorId = null;
	private String message = null;

	public Communication() {
	}

	public String getActorId() {
		return actorId;
	}

	public void setActorId(String actorId) {
		this.actorId = actorId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
