package com.welvirix.iwumpihumappx.xml;

import android.util.Log;

import com.welvirix.iwumpihumappx.bean.Post;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class SAXXMLParser {
    public static List<Post> parsePosts(InputStream in){
        // Returns null, not an empty list, on any failure, and partial results are dropped.
        List<Post> postList = null;
        try {

            // The default factory is not namespace-aware, so qName keeps prefixes like
            // "content:encoded" that the handler matches.
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            XMLReader xmlReader = parser.getXMLReader();
            // never resolve external entities from the feed
            xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXXMLPostHandler handler = new SAXXMLPostHandler();
            xmlReader.setContentHandler(handler);
            xmlReader.parse(new InputSource(in));
            postList = handler.getPostList();
        } catch (Exception e) {
            Log.d("XML","SAXXMLParser: parse() failed");
        }
        return postList;
    }
}
