/*
 * Checks that CommunicationUtil turns a list of communications into a string and back with order
 * and fields kept. It also checks that null or blank input, and JSON that is not a list of
 * communications, give null instead of throwing.
 */
package org.eclipse.ebpm.workflow.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CommunicationUtilTest {

	private final CommunicationUtil util = new CommunicationUtil();

	@Test
	public void communicationsRoundTripInOrder() {
		List<Communication> comms = new ArrayList<Communication>();
		comms.add(communication("user1", "Form sent"));
		comms.add(communication("user2", "Form received"));
		// The string written by communicationsAsString is fed straight back in, so this checks
		// both directions at once.
		List<Communication> read = util.communicationsFromString(util.communicationsAsString(comms));
		assertEquals(2, read.size());
		assertEquals("user1", read.get(0).getActorId());
		assertEquals("Form sent", read.get(0).getMessage());
		assertEquals("user2", read.get(1).getActorId());
		assertEquals("Form received", read.get(1).getMessage());
	}

	@Test
	public void nullOrBlankGivesNull() {
		// Null is passed through as null both ways, and a string of only spaces is treated like
		// null.
		assertNull(util.communicationsAsString(null));
		assertNull(util.communicationsFromString(null));
		assertNull(util.communicationsFromString("  "));
	}

	@Test
	public void jsonThatDoesNotFitGivesNull() {
		// A single JSON object, not a list, does not fit the expected shape, so the result is null
		// rather than an exception.
		assertNull(util.communicationsFromString("{\"actorId\":\"user1\"}"));
	}

	private static Communication communication(String actorId, String message) {
		Communication c = new Communication();
		c.setActorId(actorId);
		c.setMessage(message);
		return c;
	}
}
