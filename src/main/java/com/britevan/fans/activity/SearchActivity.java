/*
 * Turns the text in the search box into a lookup of one user id. initView wires the keyboard's
 * search key to search, which parses the text and calls HttpApiHome.getUsersInfo. showResults then
 * copies each returned user into a LiveBean row. The list mResults and the id mUserId are the
 * state that ResultAdapter reads when it binds a row and when a row is tapped.
 */
package com.britevan.fans.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.base.ToastUtil;
import com.britevan.fans.R;
import com.britevan.fans.databinding.SearchItmeBinding;
import com.britevan.fans.databinding.SearchlBinding;
import com.britevan.fans.viewmodel.SearchViewModel;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.ApiUsersInfo;
import com.britevan.libuser.model.LiveBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Searches a user by id: the keyboard's search key looks the id up, the user found shows as a row,
 * and a tap on the row opens the user's homepage.
 */
@Route(path = "/fans/SearchActivity")
public class SearchActivity extends BaseMVVMActivity<SearchlBinding, SearchViewModel> {

    /**
     * Rows shown by ResultAdapter. It is filled only by showResults, which clears it first, so
     * each search replaces the previous rows and never adds to them.
     */
    private final List<LiveBean> mResults = new ArrayList<>();
    /**
     * Set by showResults to the userid of the last user it adds. Every row's click listener reads
     * this one value at tap time, not when the row was bound.
     */
    private long mUserId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.searchl;
    }

    @Override
    public void initView() {
        // Hands the view model to the layout's binding; nothing else in this class reads it.
        binding.setViewModel(viewModel);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.refreshView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once here and never replaced. Later searches change mResults and
        // notify it, so showResults depends on initView having run first.
        binding.refreshView.setAdapter(new ResultAdapter());
        binding.edit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled and consumed with true. Any other editor action
            // returns false so the widget's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed first, so " 42 " searches for 42 and a box holding only spaces counts as
                // empty.
                search(binding.edit.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    /**
     * Three outcomes: empty text shows search_empty and sends no request, text that is not an int
     * shows an empty list, and a valid int goes to the server.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show(R.string.search_empty);
            return;
        }
        int id;
        try {
            // parseInt rejects letters and values beyond int range. For example "3000000000" is
            // larger than 2147483647, throws, and ends as "no result" with no request.
            id = Integer.parseInt(keyword);
        } catch (NumberFormatException e) {
            showResults(Collections.<ApiUsersInfo>emptyList());
            return;
        }
        // Asks for exactly one id. The callback gives a result code, a message and the user list.
        HttpApiHome.getUsersInfo(Collections.singletonList(id), (code, msg, users) -> {
            if (TextUtils.equals(code, "0000")) {
                // Only code "0000" shows results, and a null list is treated as empty. Any other
                // code only toasts msg and leaves the previous rows on screen.
                showResults(users == null ? Collections.<ApiUsersInfo>emptyList() : users);
            } else {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Maps each ApiUsersInfo to a LiveBean row, copying avatar, name, signature and grade icon. It
     * then redraws the whole list and toasts search_none when the list ended up empty.
     */
    private void showResults(List<ApiUsersInfo> users) {
        mResults.clear();
        for (ApiUsersInfo user : users) {
            LiveBean bean = new LiveBean();
            bean.avatar = user.avatar;
            bean.nickname = user.username;
            bean.signature = user.signature;
            bean.userLevel = user.userGradeIcon;
            mResults.add(bean);
            mUserId = user.userid;
        }
        // Not null, because initView set the adapter before any search could run.
        binding.refreshView.getAdapter().notifyDataSetChanged();
        if (mResults.isEmpty()) {
            ToastUtil.show(R.string.search_none);
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can set the row's model without looking up views
     * again.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        final SearchItmeBinding item;

        Holder(SearchItmeBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    /**
     * A non-static inner class, so it reads the activity's mResults and mUserId directly.
     */
    private class ResultAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SearchItmeBinding item = SearchItmeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Attached once per created row. Because mUserId is read when the click happens, a
            // recycled row opens whatever id is current at that moment.
            item.followItem.setOnClickListener(v -> ARouter.getInstance()
                    .build("/KlcHomePage/HomePageActivityNew")
                    .withLong("anchor_id", mUserId)
                    .navigation());
            return new Holder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.setViewModel(mResults.get(position));
            // Applies the new bean at once rather than on the next frame, so a recycled row never
            // briefly shows its old user.
            holder.item.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mResults.size();
        }
    }
}
