/*
 * Moves a MultiFileShare to and from an Intent. The builder wraps one MultiFileShare, which the
 * chained setters fill or replaceSmart swaps in. buildIntent copies all eight fields into extras
 * under their standard keys, and fillFromSource does the reverse from an Intent or a Bundle. The
 * Intent it builds has no action or type; ShareUtil.share adds those.
 */
package com.quanonix.ticket.common.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

import java.util.ArrayList;

public final class MultiFileShareIBuilder implements IntentKeyMapper
{

    /**
     * the smart object hold a special smart class object
     */
    private MultiFileShare smart = new MultiFileShare();

    public MultiFileShareIBuilder()
    {  
    }
    
    public static MultiFileShareIBuilder newBuilder()
    {
        return new MultiFileShareIBuilder();
    }
    
    /**
     * @param smart MultiFileShare
     */
    public static MultiFileShareIBuilder newBuilder(MultiFileShare smart)
    {
        // From here on the builder works on the caller's object itself, so later setter calls
        // change that object.
        return new MultiFileShareIBuilder().replaceSmart(smart);
    }
    
    @Override
    public Intent buildIntent()
    {
        // Every field is written even when it is null, so all eight keys are present in the
        // result.
        Intent in = new Intent();
        in.putExtra("android.intent.extra.BCC", smart.bcc);
        in.putExtra("android.intent.extra.CC", smart.cc);
        in.putExtra("android.intent.extra.EMAIL", smart.email);
        // The text lists go in as string array lists and the Uri list as a parcelable array list,
        // which matches the getters that fillFromSource uses to read them back.
        in.putStringArrayListExtra("android.intent.extra.HTML_TEXT", smart.htmlText);
        in.putParcelableArrayListExtra("android.intent.extra.STREAM", smart.uri);
        in.putExtra("android.intent.extra.SUBJECT", smart.subject);
        in.putStringArrayListExtra("android.intent.extra.TEXT", smart.text);
        in.putExtra("android.intent.extra.TITLE", smart.title);
        return in;
    }

    public Bundle buildBundle()
    {
        // buildIntent always puts extras, so the returned Bundle holds all eight keys.
        return buildIntent().getExtras();
    }

    /**
     * @param source Intent
     */
    public MultiFileShareIBuilder fillFromSource(Intent source)
    {
        // A null source leaves the held object as it was. Otherwise every field is overwritten,
        // and the Intent getters used here return null for missing keys.
        if(source != null)
        {
            smart.bcc = (String[])GetValueUtil.getValue(source, "android.intent.extra.BCC", String[].class);
            smart.cc = (String[])GetValueUtil.getValue(source, "android.intent.extra.CC", String[].class);
            smart.email = (String[])GetValueUtil.getValue(source, "android.intent.extra.EMAIL", String[].class);
            smart.htmlText = source.getStringArrayListExtra("android.intent.extra.HTML_TEXT");
            smart.uri = (ArrayList<android.net.Uri>)GetValueUtil.convert(source.getParcelableArrayListExtra("android.intent.extra.STREAM"));
            smart.subject = source.getStringExtra("android.intent.extra.SUBJECT");
            smart.text = source.getStringArrayListExtra("android.intent.extra.TEXT");
            smart.title = source.getCharSequenceExtra("android.intent.extra.TITLE");
        }
        return this;
    }

    /**
     * @param source Bundle
     * @return MultiFileShareIBuilder
     */
    public MultiFileShareIBuilder fillFromSource(Bundle source)
    {
        // The Bundle is copied into a blank Intent so that the Intent overload does all the
        // reading; a null Bundle returns this builder unchanged.
        return (source != null) ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    /**
     * @param source Intent
     * @return MultiFileShare
     */
    public static MultiFileShare getSmart(Intent source)
    {
        // Each call starts from a new builder, so a null source gives a MultiFileShare with every
        // field null.
        return newBuilder().fillFromSource(source).getSmart();
    }

    /**
     * @param source Bundle
     * @return MultiFileShare
     */
    public static MultiFileShare getSmart(Bundle source)
    {
        return newBuilder().fillFromSource(source).getSmart();
    }

    /**
     * @return the smart of MultiFileShare
     */
    public MultiFileShare getSmart()
    {
        return this.smart;
    }

    /**
     * @param smart MultiFileShare
     */
    public MultiFileShareIBuilder replaceSmart(MultiFileShare smart)
    {
        // smart must not be null, because buildIntent, fillFromSource and the setters all
        // dereference it.
        this.smart = smart;
        return this;
    }
            
    /**
     * Each setter writes one field of the held object and returns this so that calls can be
     * chained.
     */
    public MultiFileShareIBuilder bcc(String[] value) 
    {
        smart.bcc = value;
        return this;
    }
    
    public MultiFileShareIBuilder cc(String[] value) 
    {
        smart.cc = value;
        return this;
    }
    
    public MultiFileShareIBuilder email(String[] value) 
    {
        smart.email = value;
        return this;
    }
    
    public MultiFileShareIBuilder htmlText(ArrayList<String> value) 
    {
        smart.htmlText = value;
        return this;
    }
    
    public MultiFileShareIBuilder uri(ArrayList<Uri> value) 
    {
        smart.uri = value;
        return this;
    }
    
    public MultiFileShareIBuilder subject(String value) 
    {
        smart.subject = value;
        return this;
    }
    
    public MultiFileShareIBuilder text(ArrayList<String> value) 
    {
        smart.text = value;
        return this;
    }
    
    public MultiFileShareIBuilder title(CharSequence value) 
    {
        smart.title = value;
        return this;
    }
}
