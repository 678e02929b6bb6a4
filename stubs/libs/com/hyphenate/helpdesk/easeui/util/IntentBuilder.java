/* Stand-in for the Easemob customer-service UI's IntentBuilder (com.hyphenate.helpdesk.easeui.util.IntentBuilder):
   the intent of the chat screen with the service it talks to. */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;

public class IntentBuilder {
    private final Context context;
    private String serviceIMNumber;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public Intent build() {
        return new Intent(context, ChatActivity.class).putExtra(ChatActivity.EXTRA_SERVICE, serviceIMNumber);
    }
}
