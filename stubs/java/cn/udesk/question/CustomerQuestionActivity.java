package cn.udesk.question;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for Udesk's CustomerQuestionActivity (a vendor SDK backed by a remote service; not
 * served): shows only its title.
 */
public class CustomerQuestionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("常见问题");
        setContentView(title);
    }
}
