package com.welvirix.iwumpihumappx.xml;

import com.welvirix.iwumpihumappx.bean.Post;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SAXXMLPostHandler extends DefaultHandler {
    private List<Post> postList ;
    private Post post;
    private String tempVal;
    public SAXXMLPostHandler(){
        this.postList = new ArrayList<Post>();
    }
    public List<Post> getPostList() {
        return this.postList;
    }
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Text is reset at every start tag, so tempVal holds only text since the most recent
        // opening tag.
        tempVal= "";
        // A new item start replaces any unfinished post.
        if(qName.equalsIgnoreCase("item")){
            post= new Post();
        }
        if( qName.equalsIgnoreCase( "media:content" ) ) {
        }
    }
    public void characters(char[] ch, int start, int length) throws SAXException {
        // the parser may deliver one element's text in several chunks
        tempVal += new String(ch,start,length);
    }
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Elements outside an item, such as the channel title, are ignored.
        if(post != null){
            if(qName.equalsIgnoreCase("item")){
                postList.add(post);
                post=null;
            }else if(qName.equalsIgnoreCase("title")){
                post.setTitle(tempVal);
            }else if(qName.equalsIgnoreCase("link")){
                post.setLink(tempVal);
            }else if(qName.equalsIgnoreCase("description")){
            }
            if(qName.equalsIgnoreCase("content:encoded")){
                // take the first image source and strip the "-WIDTHxHEIGHT" size suffix
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("src=\"(.*?)\"").matcher(tempVal);
                // With no src attribute, imgUrl is left unset.
                if (m.find()) {
                    String s = m.group(1);
                    // For example, "pic-300x200.jpg" becomes "pic.jpg".
                    s = s.replaceAll("[-][0-9]+[x][0-9]+", "");
                    post.setImgUrl(s);
                }
            }
        }
    }
}
