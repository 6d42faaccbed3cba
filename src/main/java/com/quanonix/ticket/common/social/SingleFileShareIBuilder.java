/*
 * Moves a SingleFileShare to and from an Intent. The builder holds one SingleFileShare, which the
 * chained setters fill or replaceSmart swaps in. buildIntent copies its eight fields into extras
 * under their standard keys, and fillFromSource reads them back from an Intent or a Bundle. The
 * Intent has no action or type; ShareUtil.share sets ACTION_SEND and the mime type.
 */
package com.quanonix.ticket.common.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class SingleFileShareIBuilder implements IntentKeyMapper
{

    /**
     * the smart object hold a special smart class object
     */
    private SingleFileShare smart = new SingleFileShare();

    public SingleFileShareIBuilder()
    {  
    }
    
    public static SingleFileShareIBuilder newBuilder()
    {
        return new SingleFileShareIBuilder();
    }
    
    /**
     * @param smart SingleFileShare
     */
    public static SingleFileShareIBuilder newBuilder(SingleFileShare smart)
    {
        // From here on the builder writes to the caller's object, not to a copy.
        return new SingleFileShareIBuilder().replaceSmart(smart);
    }
    
    @Override
    public Intent buildIntent()
    {
        // All values go in through putExtra, with the Uri as a single Parcelable, and null fields
        // are still written under their keys.
        Intent in = new Intent();
        in.putExtra("android.intent.extra.BCC", smart.bcc);
        in.putExtra("android.intent.extra.CC", smart.cc);
        in.putExtra("android.intent.extra.EMAIL", smart.email);
        in.putExtra("android.intent.extra.HTML_TEXT", smart.htmlText);
        in.putExtra("android.intent.extra.STREAM", smart.uri);
        in.putExtra("android.intent.extra.SUBJECT", smart.subject);
        in.putExtra("android.intent.extra.TEXT", smart.text);
        in.putExtra("android.intent.extra.TITLE", smart.title);
        return in;
    }

    public Bundle buildBundle()
    {
        // buildIntent always puts extras, so this Bundle holds all eight keys.
        return buildIntent().getExtras();
    }

    /**
     * @param source Intent
     */
    public SingleFileShareIBuilder fillFromSource(Intent source)
    {
        // A null source keeps the held object as it was. Otherwise each field is overwritten, and
        // the Intent string getters return null for missing keys.
        if(source != null)
        {
            smart.bcc = (String[])GetValueUtil.getValue(source, "android.intent.extra.BCC", String[].class);
            smart.cc = (String[])GetValueUtil.getValue(source, "android.intent.extra.CC", String[].class);
            smart.email = (String[])GetValueUtil.getValue(source, "android.intent.extra.EMAIL", String[].class);
            smart.htmlText = source.getStringExtra("android.intent.extra.HTML_TEXT");
            // The single Uri is read through GetValueUtil with Uri.class, where the multi-file
            // builder uses a parcelable-list getter.
            smart.uri = (android.net.Uri)GetValueUtil.getValue(source, "android.intent.extra.STREAM", android.net.Uri.class);
            smart.subject = source.getStringExtra("android.intent.extra.SUBJECT");
            smart.text = source.getStringExtra("android.intent.extra.TEXT");
            smart.title = source.getCharSequenceExtra("android.intent.extra.TITLE");
        }
        return this;
    }

    /**
     * @param source Bundle
     * @return SingleFileShareIBuilder
     */
    public SingleFileShareIBuilder fillFromSource(Bundle source)
    {
        // Copying the Bundle into a blank Intent lets the Intent overload do all the reading; a
        // null Bundle returns this builder unchanged.
        return (source != null) ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    /**
     * @param source Intent
     * @return SingleFileShare
     */
    public static SingleFileShare getSmart(Intent source)
    {
        // Each call uses a fresh builder, so a null source yields a SingleFileShare with every
        // field null.
        return newBuilder().fillFromSource(source).getSmart();
    }

    /**
     * @param source Bundle
     * @return SingleFileShare
     */
    public static SingleFileShare getSmart(Bundle source)
    {
        return newBuilder().fillFromSource(source).getSmart();
    }

    /**
     * @return the smart of SingleFileShare
     */
    public SingleFileShare getSmart()
    {
        return this.smart;
    }

    /**
     * @param smart SingleFileShare
     */
    public SingleFileShareIBuilder replaceSmart(SingleFileShare smart)
    {
        // smart must not be null, because every setter and buildIntent dereference it.
        this.smart = smart;
        return this;
    }
            
    /**
     * Each setter writes one field of the held object and returns this so that calls can be
     * chained.
     */
    public SingleFileShareIBuilder bcc(String[] value) 
    {
        smart.bcc = value;
        return this;
    }
    
    public SingleFileShareIBuilder cc(String[] value) 
    {
        smart.cc = value;
        return this;
    }
    
    public SingleFileShareIBuilder email(String[] value) 
    {
        smart.email = value;
        return this;
    }
    
    public SingleFileShareIBuilder htmlText(String value) 
    {
        smart.htmlText = value;
        return this;
    }
    
    public SingleFileShareIBuilder uri(Uri value) 
    {
        smart.uri = value;
        return this;
    }
    
    public SingleFileShareIBuilder subject(String value) 
    {
        smart.subject = value;
        return this;
    }
    
    public SingleFileShareIBuilder text(String value) 
    {
        smart.text = value;
        return this;
    }
    
    public SingleFileShareIBuilder title(CharSequence value) 
    {
        smart.title = value;
        return this;
    }
}
