/*
 * Loads the tag list from the server into a three-column grid and lets the user toggle tags. It
 * then sends the chosen ids as one comma-separated string and opens the main page. The selected
 * set is shared by three parts: the item click handler changes it, the adapter's convert draws
 * from it, and save reads it.
 */
package com.britevan.login.component;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.model.ApiUserTag;
import com.britevan.login.R;
import com.britevan.util.utils.CheckDoubleClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * 选择兴趣标签，保存后进入首页
 */
@Route(path = "/login/TagSelectActivity")
public class TagSelectActivity extends BaseActivity {

    /**
     * A LinkedHashSet keeps each id once and in the order it was selected, so the saved string
     * follows that order.
     */
    private final Set<Long> selected = new LinkedHashSet<>();

    private final BaseQuickAdapter<ApiUserTag, BaseViewHolder> adapter = new BaseQuickAdapter<ApiUserTag, BaseViewHolder>(R.layout.tag_item) {
        @Override
        protected void convert(@NotNull BaseViewHolder helper, ApiUserTag item) {
            helper.setText(R.id.tvTag, item.name);
            // The selected state comes from the set, so a recycled cell always shows the state of
            // the tag it now holds.
            helper.getView(R.id.tvTag).setSelected(selected.contains(item.id));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_select);
        setTitle(getString(R.string.tag_select_title));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            long id = adapter.getItem(position).id;
            // remove returns false when the id was not selected, so one tap either unselects a
            // chosen tag or selects a new one.
            if (!selected.remove(id)) {
                selected.add(id);
            }
            // Only the tapped cell is redrawn.
            adapter.notifyItemChanged(position);
        });
        findViewById(R.id.btnDone).setOnClickListener(v -> {
            if (!CheckDoubleClick.isFastDoubleClick()) {
                save();
            }
        });
        HttpApiAppLogin.getTagList((code, msg, tags) -> {
            // The tag list treats the string "0000" as success; any other code shows the message
            // and leaves the grid without items.
            if ("0000".equals(code)) {
                adapter.setList(tags);
            } else {
                ToastUtil.show(msg);
            }
        });
    }

    private void save() {
        StringBuilder tagIds = new StringBuilder();
        for (long id : selected) {
            // A comma goes before every id but the first. Ids 3, 7 and 9 give "3,7,9". An empty
            // set gives "", which is still sent.
            tagIds.append(tagIds.length() == 0 ? "" : ",").append(id);
        }
        HttpApiAppLogin.setUserTag(tagIds.toString(), (code, msg, data) -> {
            if ("0000".equals(code)) {
                ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation(this);
                finish();
            } else {
                ToastUtil.show(msg);
            }
        });
    }
}
