/*
 * Collects the optional filters for a task-instance query, either by chaining fluent methods that
 * each set one field and return the same object, or through plain setters. A null field means that
 * filter is unset. verify permits at most one of status, forActor, assignedToActor, forRoles and
 * assignedToRoles to be set, and throws RuntimeException otherwise. It then clears an "su" actor.
 * Paging, ordering, process scope, variable filters and the return-variables flag stay outside
 * that rule and can be combined freely.
 */
package org.eclipse.ebpm.workflow.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskInstanceRequest {

    public static final String ANY_ACTOR = "ANY_ACTOR";

    /**
     * Every filter starts as null, meaning unset. verify tests only null versus non-null, so an
     * empty list still counts as a set filter: forRoles(new ArrayList<String>()) combined with
     * forActor("u") is refused.
     */
    protected Page page = null;
    protected OrderBy orderBy = null;
    protected Long processInstanceId = null;
    protected Long processDefinitionId = null;
    protected String processDefinitionName = null;
    protected String forActor = null;
    protected String assignedToActor = null;

    protected List<String> assignedToRoles = null;
    protected List<String> forRoles = null;
    protected Integer status = null;
    protected Long jbpmProcessInstanceId = null;
    protected Long jbpmProcessDefinitionId = null;

    protected List<String> roles = null;
    protected Map<String, List<String>> variableFilters = null;
    protected boolean returnProcessInstanceVariable = false;

    public List<String> getAssignedToRoles() {
        return assignedToRoles;
    }

    public List<String> getForRoles() {
        return forRoles;
    }

    /**
     * The primitive id is boxed into the Long field, and a repeated call keeps only the last id.
     */
    public TaskInstanceRequest forProcessInstance(long processInstanceId) {
        this.processInstanceId = processInstanceId;
        return this;
    }

    public TaskInstanceRequest forActor(String actorId) {
        forActor = actorId;
        return this;
    }

    /**
     * Stores the given list itself, not a copy. A later forRole call therefore appends to the
     * caller's list, and this call discards any roles added earlier through forRole.
     */
    public TaskInstanceRequest forRoles(List<String> roles) {
        forRoles = roles;
        return this;
    }

    /**
     * The list is created on first use and then appended to. Duplicates are kept, so
     * forRole("a").forRole("a") gives [a, a].
     */
    public TaskInstanceRequest forRole(String role) {
        if (forRoles == null) {
            forRoles = new ArrayList<String>();
        }
        forRoles.add(role);
        return this;
    }

    /**
     * Like forRoles, this keeps the caller's list and replaces anything added earlier by
     * assignetToUserWithRole.
     */
    public TaskInstanceRequest assignetToUserWithRoles(List<String> roles) {
        assignedToRoles = roles;
        return this;
    }

    /**
     * Creates the assigned-roles list lazily and appends to it, keeping duplicates.
     */
    public TaskInstanceRequest assignetToUserWithRole(String role) {
        if (assignedToRoles == null) {
            assignedToRoles = new ArrayList<String>();
        }
        assignedToRoles.add(role);
        return this;
    }

    /**
     * The name here and the id in the Long overload go into separate fields. Both may be set, and
     * nothing in this class checks that they refer to the same definition.
     */
    public TaskInstanceRequest forProcessDefinition(String processName) {
        processDefinitionName = processName;
        return this;
    }

    public TaskInstanceRequest forProcessDefinition(Long processDefinitionId) {
        this.processDefinitionId = processDefinitionId;
        return this;
    }

    public TaskInstanceRequest paged(Page page) {
        this.page = page;
        return this;
    }

    public TaskInstanceRequest ordered(OrderBy ordered) {
        orderBy = ordered;
        return this;
    }

    /**
     * Passing null clears the status filter.
     */
    public TaskInstanceRequest withStatus(Integer status) {
        this.status = status;
        return this;
    }

    public TaskInstanceRequest assignedTo(String actorId) {
        assignedToActor = actorId;
        return this;
    }

    /**
     * Only switches the flag on; setReturnProcessInstanceVariable(false) is the way to switch it
     * off.
     */
    public TaskInstanceRequest returnInstanceVariable() {
        returnProcessInstanceVariable = true;
        return this;
    }

    /**
     * A second call with the same variableName replaces its earlier list. A null value list is
     * stored as given, leaving the key present with a null entry.
     */
    public TaskInstanceRequest filterByVariableValues(String variableName, List<String> variableValues) {
        if (variableFilters == null) {
            variableFilters = new HashMap<String, List<String>>();
        }
        variableFilters.put(variableName, variableValues);
        return this;

    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public OrderBy getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(OrderBy orderBy) {
        this.orderBy = orderBy;
    }

    public Long getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(Long processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public Long getProcessDefinitionId() {
        return processDefinitionId;
    }

    public void setProcessDefinitionId(Long processDefinitionId) {
        this.processDefinitionId = processDefinitionId;
    }

    public String getProcessDefinitionName() {
        return processDefinitionName;
    }

    public void setProcessDefinitionName(String processDefinitionName) {
        this.processDefinitionName = processDefinitionName;
    }

    public String getForActor() {
        return forActor;
    }

    public void setForActor(String forActor) {
        this.forActor = forActor;
    }

    public String getAssignedToActor() {
        return assignedToActor;
    }

    public void setAssignedToActor(String assignedToActor) {
        this.assignedToActor = assignedToActor;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Map<String, List<String>> getVariableFilters() {
        return variableFilters;
    }

    public void setVariableFilters(Map<String, List<String>> variableFilters) {
        this.variableFilters = variableFilters;
    }

    public boolean isReturnProcessInstanceVariable() {
        return returnProcessInstanceVariable;
    }

    public void setReturnProcessInstanceVariable(boolean returnProcessInstanceVariable) {
        this.returnProcessInstanceVariable = returnProcessInstanceVariable;
    }

    /**
     * The two jbpm ids have no fluent method and play no part in verify; they are set and read
     * only through these accessors.
     */
    public Long getJbpmProcessInstanceId() {
        return jbpmProcessInstanceId;
    }

    public void setJbpmProcessInstanceId(Long jbpmProcessInstanceId) {
        this.jbpmProcessInstanceId = jbpmProcessInstanceId;
    }

    public Long getJbpmProcessDefinitionId() {
        return jbpmProcessDefinitionId;
    }

    public void setJbpmProcessDefinitionId(Long jbpmProcessDefinitionId) {
        this.jbpmProcessDefinitionId = jbpmProcessDefinitionId;
    }

    /**
     * Throws RuntimeException on the first conflict found among status and the four actor and role
     * filters. For example, withStatus(1).forActor("u") fails at the first check, and
     * forActor("u").forRole("r") fails inside the forActor block.
     */
    public void verify() {

        if (status != null && (forActor != null || assignedToActor != null || forRoles != null || assignedToRoles != null)) {
            throw new RuntimeException(
                    "Task InstanceRequest -> If the 'status' filter is set the 'forActor','assignedToActor','forRoles','assignedToRoles' must be empty");
        }
        // Each of the four blocks below rejects the other three actor and role filters, so any
        // pair among them is refused whichever was set.
        if (forActor != null) {
            if (status != null) {
                throw new RuntimeException("Task InstanceRequest -> If the 'forActor' the 'status' filter must be empty");
            } else if (assignedToActor != null || forRoles != null || assignedToRoles != null) {
                throw new RuntimeException(
                        "Task InstanceRequest -> If the 'forActor' filter is set the 'assignedToActor','forRoles','assignedToRoles' must be empty");
            }
        }

        if (assignedToActor != null) {
            if (status != null) {
                throw new RuntimeException("Task InstanceRequest -> If the 'assignedToActor' the 'status' filter must be empty");
            } else if (forActor != null || forRoles != null || assignedToRoles != null) {
                throw new RuntimeException(
                        "Task InstanceRequest -> If the 'assignedToActor' filter is set the 'forActor','forRoles','assignedToRoles' must be empty");
            }
        }

        if (forRoles != null) {
            if (status != null) {
                throw new RuntimeException("Task InstanceRequest -> If the 'forRoles' the 'status' filter must be empty");
            } else if (forActor != null || assignedToActor != null || assignedToRoles != null) {
                throw new RuntimeException(
                        "Task InstanceRequest -> If the 'forRoles' filter is set the 'forActor','assignedToActor','assignedToRoles' must be empty");
            }
        }

        if (assignedToRoles != null) {
            if (status != null) {
                throw new RuntimeException("Task InstanceRequest -> If the 'assignedToRoles' the 'status' filter must be empty");
            } else if (forActor != null || assignedToActor != null || forRoles != null) {
                throw new RuntimeException(
                        "Task InstanceRequest -> If the 'assignedToRoles' filter is set the 'forActor','assignedToActor','forRoles' must be empty");
            }
        }

        // Runs only once every check has passed, and it changes the request. An actor of "su" in
        // any letter case, such as "SU", is cleared, so the request then carries no forActor
        // filter. A second verify call leaves the null field as it is.
        if (forActor != null && forActor.equalsIgnoreCase("su")) {
            forActor = null;
        }
    }

    /**
     * Builds sample requests without calling verify or keeping the results, so chains such as
     * assignedTo plus forActor, which verify would refuse, finish without error.
     */
    public static void main(String arguments[]) {
        {
            new TaskInstanceRequest().forProcessInstance(10);
        }
        {
            new TaskInstanceRequest().forProcessInstance(10).forActor("user1");
        }
        {
            new TaskInstanceRequest().forActor("user1");
        }
        {
            new TaskInstanceRequest().forActor("user1").paged(Page.nr(1).size(10))
                    .ordered(OrderBy.asc("orderbyColumn"));
        }
        {
            new TaskInstanceRequest().withStatus(1);
        }
        {
            new TaskInstanceRequest().assignedTo("user1");
        }
        {
            new TaskInstanceRequest().forProcessInstance(10).withStatus(1);
        }
        {
            new TaskInstanceRequest().forActor("user1").paged(Page.nr(1).size(10))
                    .ordered(OrderBy.asc("orderbyColumn")).returnInstanceVariable();
        }
        {
            new TaskInstanceRequest().assignedTo("user1").paged(Page.nr(1).size(10))
                    .ordered(OrderBy.asc("orderbyColumn")).returnInstanceVariable();
        }
        {
            new TaskInstanceRequest().assignedTo("user1").forProcessDefinition(12L).paged(Page.nr(1).size(10))
                    .ordered(OrderBy.asc("orderbyColumn")).returnInstanceVariable();
        }
        {
            new TaskInstanceRequest().assignedTo("user1").forProcessDefinition("processName").forActor("user1")
                    .paged(Page.nr(1).size(10)).ordered(OrderBy.asc("orderbyColumn")).returnInstanceVariable();
        }

        {
            new TaskInstanceRequest().assignedTo("user1").forProcessDefinition(15L).forActor("user1")
                    .paged(Page.nr(1).size(10)).ordered(OrderBy.asc("orderbyColumn"));
        }

        {
            // Calling assignedTo twice just overwrites the actor, here with the same value.
            new TaskInstanceRequest().assignedTo("user1").forProcessDefinition("processName").assignedTo("user1")
                    .paged(Page.nr(1).size(10)).ordered(OrderBy.asc("orderbyColumn")).returnInstanceVariable();
        }

        {
            new TaskInstanceRequest().assignedTo("user1").forProcessDefinition(10L).assignedTo("user1")
                    .paged(Page.nr(1).size(10)).ordered(OrderBy.asc("orderbyColumn")).returnInstanceVariable();
        }

        {
            new TaskInstanceRequest().assignedTo("user1").forProcessDefinition(10L).assignedTo("user1");
        }

        {
            // Passing a null list registers TRACK_ID in the filter map with a null value list.
            List<String> varValues = null;
            new TaskInstanceRequest().forActor("user1").filterByVariableValues("TRACK_ID", varValues)
                    .paged(Page.nr(1).size(10)).ordered(OrderBy.asc("orderbyColumn"));
        }
        {
            List<String> varValues = null;
            new TaskInstanceRequest().assignedTo("user1").forProcessDefinition(10L).forActor("actor")
                    .filterByVariableValues("TRACK_ID", varValues).paged(Page.nr(1).size(10)).ordered(OrderBy.asc("orderbyColumn"))
                    .returnInstanceVariable();
        }

    }
}
