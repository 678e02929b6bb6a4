/* Stand-in for the Easemob customer-service chat screen: it names the service and the signed-in account and lists
   what the user sends; with no chat server here, no agent answers. */
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;

public class ChatActivity extends Activity {
    public static final String EXTRA_SERVICE = "service_im_number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText("在线客服 " + getIntent().getStringExtra(EXTRA_SERVICE));
        TextView account = new TextView(this);
        account.setText("当前账号：" + ChatClient.getInstance().currentUserName());
        LinearLayout messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(messages);
        EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("发送");
        // A sent line is only added to this list: it is not transmitted or stored, so it is lost
        // when the activity is recreated, whereas the library's chat screen sends each message to
        // the customer service.
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            TextView message = new TextView(this);
            message.setText("我：" + text);
            messages.addView(message);
            input.setText("");
        });
        LinearLayout bar = new LinearLayout(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        root.addView(title);
        root.addView(account);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
    }
}
