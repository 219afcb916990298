package com.welvirix.iwumpihumappx.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welvirix.iwumpihumappx.bean.Post;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SAXXMLParserTest {
    private static List<Post> parse(String xml) {
        return SAXXMLParser.parsePosts(new ByteArrayInputStream(xml.getBytes()));
    }

    private static String item(String name) {
        return "<item><title>" + name + "</title><link>http://site/" + name + "</link><content:encoded><![CDATA[<p><img src=\"http://site/"
                + name + "-300x200.jpg\"></p>]]></content:encoded></item>";
    }

    @Test
    public void readsEachItemsTitleLinkAndImageWithoutSizeSuffix() {
        List<Post> posts = parse("<rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\"><channel><title>Site</title>"
                + item("a") + item("b") + "</channel></rss>");
        assertEquals(2, posts.size());
        assertEquals("b", posts.get(1).getTitle());
        assertEquals("http://site/b", posts.get(1).getLink());
        assertEquals("http://site/a.jpg", posts.get(0).getImgUrl());
    }

    @Test
    public void malformedFeedGivesNull() {
        assertNull(parse("<rss><channel><item><title>a</item>"));
    }
}
