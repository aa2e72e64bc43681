package com.torririo.address.widget.mixed;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows an HTML fragment (news and notice bodies): paragraphs, styles and
 * tappable links. Images are not drawn.
 */
public class RichText extends TextView {

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setRichText(String html) {
        setText(Html.fromHtml(html));
    }
}
