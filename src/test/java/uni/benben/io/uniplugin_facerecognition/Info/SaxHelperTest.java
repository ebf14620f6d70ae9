/*
 * Parses a namespace-aware XML string with SaxHelper and checks the Person list it builds. There
 * is one entry per element in document order, plus a "text" entry for text that follows a child
 * element. Labels and attribute keys use local names, and entities in text are decoded.
 */
package uni.benben.io.uniplugin_facerecognition.Info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaxHelperTest {

    @Test
    public void parsesElementsAndTextRunsInDocumentOrder() throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        SaxHelper helper = new SaxHelper();
        // Root n:a has attribute n:x="1" and text "hi &amp; bye", then child b with "yo", then
        // trailing text "tail" after b closes.
        String xml = "<n:a xmlns:n=\"urn:n\" n:x=\"1\">hi &amp; bye<b>yo</b>tail</n:a>";
        factory.newSAXParser().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), helper);

        List<Person> nodes = helper.getPersons();
        assertEquals(3, nodes.size());
        assertEquals("a", nodes.get(0).label);
        // The attribute key is the local name "x", without its prefix.
        assertEquals("{\"x\":\"1\"}", nodes.get(0).attribute.toJSONString());
        assertEquals("hi & bye", nodes.get(0).content);
        assertEquals("b", nodes.get(1).label);
        // An element without attributes keeps a null attribute rather than an empty object.
        assertNull(nodes.get(1).attribute);
        assertEquals("yo", nodes.get(1).content);
        assertEquals("text", nodes.get(2).label);
        assertEquals("tail", nodes.get(2).content);
    }
}
