/*
 * Holds a task query's result: a total count, the task instances, and a two-dimensional variable
 * array, which the two-argument constructor leaves null.
 */
package org.eclipse.ebpm.workflow.api;

public class TaskInstanceResponse {
	private long count = 0;
	private TaskInstance[] taskInstances = null;
	/**
	 * Leaves count at 0 and both arrays null, as set by the field initializers, for filling
	 * through setters.
	 */
	public TaskInstanceResponse () {
		
	}
	
	public TaskInstanceResponse(long count,TaskInstance[] taskInstances) {
		this(count, taskInstances, null);
	}
	public TaskInstanceResponse(long count,TaskInstance[] taskInstances, Variable[][] variableInstances) {
		this.count = count;
		this.taskInstances = taskInstances;
		this.variableInstances = variableInstances;
	}
	public long getCount() {
		return count;
	}
	public void setCount(long count) {
		this.count = count;
	}

	public TaskInstance[] getTaskInstances() {
		return taskInstances;
	}

	public void setTaskInstances(TaskInstance[] taskInstances) {
		this.taskInstances = taskInstances;
	}

	private Variable[][] variableInstances = null;	
	public Variable[][] getVariableInstances() {
		return variableInstances;
	}

	public void setVariableInstances(Variable[][] variableInstances) {
		this.variableInstances = variableInstances;
	}
}
