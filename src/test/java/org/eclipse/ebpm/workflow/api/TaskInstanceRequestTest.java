/*
 * Checks the rules verify keeps on a TaskInstanceRequest. One criterion with paging, ordering and
 * filters passes, while each conflicting pair of filters is rejected with a message naming the
 * filter already set. Only the actor "Su" is cleared by verify, and forRole adds to the role list.
 */
package org.eclipse.ebpm.workflow.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class TaskInstanceRequestTest {

    @Test
    public void mainBuildsAllSamples() {
        // main with no arguments must build its samples without throwing.
        TaskInstanceRequest.main(new String[0]);
    }

    @Test
    public void verifyAcceptsOneCriterionWithPagingOrderingAndFilters() {
        // assignedTo is the only actor or role criterion here; process instance, process
        // definition, the variable filter, paging and ordering can all sit beside it.
        TaskInstanceRequest request = new TaskInstanceRequest().assignedTo("user1").forProcessInstance(10)
                .forProcessDefinition("processName").filterByVariableValues("TRACK_ID", Arrays.asList("7"))
                .paged(Page.nr(2).size(10)).ordered(OrderBy.asc("name"));
        request.verify();
        assertEquals("user1", request.getAssignedToActor());
        assertEquals(2, request.getPage().getNr());
        assertEquals(10, request.getPage().getSize());
        assertEquals("name", request.getOrderBy().getColumn());
        assertTrue(request.getOrderBy().isAscending());
    }

    @Test
    public void verifyRejectsEachPairing() {
        // Each call pairs two filters that verify must refuse, and the quoted text is the start of
        // the message naming the filter that was set first.
        assertRejected(new TaskInstanceRequest().withStatus(1).forRole("role"),
                "If the 'status' filter is set");
        assertRejected(new TaskInstanceRequest().forActor("user1").assignedTo("user2"),
                "If the 'forActor' filter is set");
        assertRejected(new TaskInstanceRequest().assignedTo("user1").assignetToUserWithRole("role"),
                "If the 'assignedToActor' filter is set");
        // Both role lists are empty, yet verify still rejects the pair, so having the filter set
        // is enough, whatever the list holds.
        assertRejected(new TaskInstanceRequest().forRoles(new ArrayList<String>())
                .assignetToUserWithRoles(new ArrayList<String>()), "If the 'forRoles' filter is set");
    }

    @Test
    public void verifyClearsOnlyTheActorSu() {
        // "Su" is removed by verify and reads back as null, while any other actor such as "user1"
        // is kept.
        TaskInstanceRequest su = new TaskInstanceRequest().forActor("Su");
        su.verify();
        assertNull(su.getForActor());
        TaskInstanceRequest user = new TaskInstanceRequest().forActor("user1");
        user.verify();
        assertEquals("user1", user.getForActor());
    }

    @Test
    public void forRoleAppends() {
        // A second forRole adds to the list instead of replacing it, giving ["a", "b"].
        TaskInstanceRequest request = new TaskInstanceRequest().forRole("a").forRole("b");
        assertEquals(Arrays.asList("a", "b"), request.getForRoles());
    }

    /**
     * fail throws an AssertionError, which is not a RuntimeException, so an accepted request is
     * not swallowed by the catch below.
     */
    private static void assertRejected(TaskInstanceRequest request, String message) {
        try {
            request.verify();
            fail("verify() accepted a request it must reject: " + message);
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }
}
