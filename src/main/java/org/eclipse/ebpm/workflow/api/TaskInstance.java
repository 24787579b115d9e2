/*
 * Plain holder for one task's fields: a fresh instance has id 0, because id is a primitive long,
 * and null in every other field, so a null name, process instance, actor or status reads as not
 * set.
 */
package org.eclipse.ebpm.workflow.api;

/**
 * One task instance of a query's result.
 */
public class TaskInstance {
	private long id = 0;
	private String name = null;
	private Long processInstanceId = null;
	private String actorId = null;
	private Integer status = null;

	public TaskInstance() {
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(Long processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getActorId() {
		return actorId;
	}

	public void setActorId(String actorId) {
		this.actorId = actorId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
