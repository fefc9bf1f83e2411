/*
 * One screen runs in three modes, chosen in onCreate from isforget and isOpenYoung. With isforget
 * 1 it only offers a button to CustomerServeActivity. With isOpenYoung 1 it takes the existing
 * password and calls youthModel with 0 to turn the mode off. Otherwise it takes a new password and
 * hands it to YoungPatternConfirmPassWordActivity. The last two paths both go through next, which
 * first demands exactly four digits.
 */
package com.britevan.centercommon.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.centercommon.R;
import com.britevan.libuser.httpApi.HttpApiAppUser;

/**
 * The youth-mode password: a new one to turn the mode on (confirmed on the next screen), or the one
 * set to turn it off (isOpenYoung 1). With isforget 1 it shows how to get a forgotten one reset.
 */
@Route(path = "/KlcCenterCommon/YoungPatternSetPassWordActivity")
public class YoungPatternSetPassWordActivity extends BaseActivity {

    @Autowired(name = "isforget")
    public int isforget;
    @Autowired(name = "isOpenYoung")
    public int isOpenYoung;

    private EditText etPassWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_young_pattern_set_pass_word);
        TextView tvPassWordTip = findViewById(R.id.tvPassWordTip);
        etPassWord = findViewById(R.id.etPassWord);
        TextView btnNext = findViewById(R.id.btnNext);
        TextView tvForget = findViewById(R.id.tvForget);
        // Checked first, so isforget 1 wins over isOpenYoung; the early return leaves btnNext on
        // the contact action, and next is never reached.
        if (isforget == 1) {
            setTitle("忘记密码");
            tvPassWordTip.setText("忘记密码请联系客服，核实身份后为你重置");
            etPassWord.setVisibility(View.GONE);
            tvForget.setVisibility(View.GONE);
            btnNext.setText("联系客服");
            btnNext.setOnClickListener(v -> ARouter.getInstance().build("/KlcCenterCommon/CustomerServeActivity").navigation());
            return;
        }
        if (isOpenYoung == 1) {
            setTitle("关闭青少年模式");
            tvPassWordTip.setText("请输入开启时设置的4位数字密码");
            btnNext.setText("关闭");
            // Reopens this same activity with isforget 1, so the forgot-password view is this
            // screen in its first mode.
            tvForget.setOnClickListener(v -> ARouter.getInstance().build("/KlcCenterCommon/YoungPatternSetPassWordActivity")
                    .withInt("isforget", 1).withInt("isOpenYoung", isOpenYoung).navigation());
        } else {
            setTitle("设置密码");
            tvPassWordTip.setText("请设置4位数字密码，关闭青少年模式时需要输入");
            tvForget.setVisibility(View.GONE);
        }
        btnNext.setOnClickListener(v -> next());
    }

    private void next() {
        String passWord = etPassWord.getText().toString().trim();
        // matches needs the whole string to fit, so "123", "12345" and "12a4" are refused, while "
        // 1234 " passes because of the trim above.
        if (!passWord.matches("\\d{4}")) {
            ToastUtil.show("请输入4位数字密码");
            return;
        }
        if (isOpenYoung == 1) {
            HttpApiAppUser.youthModel(0, passWord, (code, msg, info) -> {
                if (code == 1) {
                    ToastUtil.show("青少年模式已关闭");
                    finish();
                } else {
                    ToastUtil.show(msg);
                }
            });
        } else {
            // Closing this screen right away keeps it out of the back stack under the confirm
            // screen.
            ARouter.getInstance().build("/KlcCenterCommon/YoungPatternConfirmPassWordActivity").withString("passWord", passWord).navigation();
            finish();
        }
    }
}
