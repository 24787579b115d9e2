/*
 * Converts a list of Communication objects to a JSON array string and back through one Jackson
 * ObjectMapper. Both directions return null rather than throwing on null, blank or unconvertible
 * input.
 */
package org.eclipse.ebpm.workflow.utils;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class CommunicationUtil {

	private ObjectMapper mapper = null;

	public CommunicationUtil() {
		mapper = new ObjectMapper();
	}

	public String communicationsAsString(List<Communication> comms) {
		if (comms == null) {
			return null;
		}
		StringWriter writer = new StringWriter();
		try {
			mapper.writeValue(writer, comms);
			return writer.toString();
		} catch (JsonGenerationException e) {
			e.printStackTrace();
			return null;
		} catch (JsonMappingException e) {
			// Mapping and I/O failures return null silently, unlike generation failures, which
			// print first.
			return null;
		} catch (IOException e) {
			return null;
		}
	}

	public List<Communication> communicationsFromString(String aString) {
		// Whitespace-only input such as "  " returns null without parsing.
		if (aString == null || aString.trim().length() == 0) {
			return null;
		}
		List<Communication> result = null;
		try {
			// The anonymous TypeReference keeps the element type, so elements become Communication
			// objects rather than maps.
			result = mapper.readValue(aString, new TypeReference<List<Communication>>() {
			});
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Still null if any exception was caught.
		return result;
	}

}
