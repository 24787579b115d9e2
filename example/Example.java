/*
 * Runs the workflow library end to end from the command line. The source PDF path is turned into a
 * file URL, which is read as a document and written to the copy path. Next a task request for one
 * actor is built, paged and ordered, and checked with verify before its values are printed. Last,
 * two communications are written to a string and read back, and the count read back is printed.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.ebpm.workflow.api.OrderBy;
import org.eclipse.ebpm.workflow.api.Page;
import org.eclipse.ebpm.workflow.api.PdfObject;
import org.eclipse.ebpm.workflow.api.TaskInstanceRequest;
import org.eclipse.ebpm.workflow.api.pdf.impl.PortableDocumentFormatDocument;
import org.eclipse.ebpm.workflow.utils.Communication;
import org.eclipse.ebpm.workflow.utils.CommunicationUtil;

/**
 * Copies a PDF through the library, builds one task query and turns two communications to JSON and back.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Exactly two arguments are needed, the source PDF and the copy to write; any other count
        // prints the usage line and exits with status 1.
        if (args.length != 2) {
            System.out.println("usage: java -cp \"target/classes:target/lib/*\" example/Example.java form.pdf copy.pdf");
            System.exit(1);
        }
        // getEmptyPDF takes a URL string, not a path; going through toURI gives a "file:" URL,
        // while a bare path with no scheme would be rejected as malformed.
        String url = new File(args[0]).toURI().toURL().toString();
        PortableDocumentFormatDocument pdf = PortableDocumentFormatDocument.getEmptyPDF(url);
        // The byte count printed next is read from the written file, so it shows what save
        // actually wrote.
        new PdfObject(pdf.getDataHandler().getInputStream()).save(args[1]);
        System.out.println("copied " + new File(args[1]).length() + " bytes from " + url + " to " + args[1]);

        TaskInstanceRequest request = new TaskInstanceRequest().forActor("user1").paged(Page.nr(1).size(10))
                .ordered(OrderBy.asc("name"));
        // verify throws a RuntimeException for conflicting filters and clears the actor "Su";
        // "user1" is kept, so getForActor still prints it.
        request.verify();
        System.out.println("tasks for " + request.getForActor() + ", page " + request.getPage().getNr() + " of "
                + request.getPage().getSize() + ", ordered by " + request.getOrderBy().getColumn()
                + (request.getOrderBy().isAscending() ? " ascending" : " descending"));

        List<Communication> comms = new ArrayList<Communication>();
        comms.add(communication("user1", "Form sent"));
        comms.add(communication("user2", "Form received"));
        CommunicationUtil util = new CommunicationUtil();
        String json = util.communicationsAsString(comms);
        System.out.println(json);
        // For these two entries the round trip yields a list of size 2, in the order they were
        // added.
        System.out.println("read back " + util.communicationsFromString(json).size() + " communications");
    }

    private static Communication communication(String actorId, String message) {
        Communication c = new Communication();
        c.setActorId(actorId);
        c.setMessage(message);
        return c;
    }
}
