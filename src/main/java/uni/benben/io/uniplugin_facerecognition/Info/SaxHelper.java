/*
 * SAX handler that flattens XML into Person nodes in document order: one per element start, one
 * per text chunk outside an element. Nesting is lost. Read getPersons after parsing.
 */
package uni.benben.io.uniplugin_facerecognition.Info;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SaxHelper extends DefaultHandler {
    private ArrayList<Person> persons;
    private Person person;
    private String tagName = null;

    @Override
    public void startDocument() throws SAXException {
        persons = new ArrayList<>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Example: <a x="1">hi</a> gives one node with label a, attribute {x: 1} and content hi.
        person = new Person();
        persons.add(person);
        person.label = localName;

        // Elements without attributes leave attribute null, not an empty object.
        if(null != attributes && attributes.getLength() >0 ){
            JSONObject jsonObject = new JSONObject();
            for (int i = 0; i < attributes.getLength(); i++) {
                String key = attributes.getLocalName(i);
                String value = attributes.getValue(i);
                jsonObject.put(key,value);
            }
            person.attribute = jsonObject;
        }
        tagName = localName;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        String data = new String(ch, start, length);

        // Text may arrive in several chunks, so chunks are appended; outside an element,
        // whitespace between tags included, each chunk becomes its own text node.
        if (null != tagName) {
            if(TextUtils.isEmpty(person.content))
                person.content = data;
            else
                person.content += data;
        } else {
            // text outside an open element becomes its own "text" node
            person = new Person();
            persons.add(person);
            person.label = "text";
            person.content = data;
            person = null;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Text after any closing tag, even inside a parent, therefore becomes a separate text
        // node.
        person = null;
        tagName = null;
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    /**
     * Null until startDocument runs.
     */
    public ArrayList<Person> getPersons(){
        return this.persons;
    }
}
