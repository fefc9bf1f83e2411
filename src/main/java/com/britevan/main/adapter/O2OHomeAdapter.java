/*
 * Keeps its own copy of the hall's HomeO2OData rows: setData replaces it for a first page or a
 * refresh, addData appends the next page, and both redraw every row. Each row binds username,
 * signature and avatar. Tapping the row routes to the home page with the row's userId. The call
 * button builds a UserBasicInfo from the same row and starts the call only inside the callback
 * handed to PermissionsUtil.
 */
package com.britevan.main.adapter;

import android.Manifest;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.HomeO2OData;
import com.britevan.libuser.model.UserBasicInfo;
import com.britevan.main.R;
import com.britevan.util.utils.CallHelper;
import com.britevan.util.utils.PermissionsUtil;
import com.britevan.util.utils.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-to-one hall, one user a row: avatar, name and signature; a tap opens the user's page,
 * the call button asks for the camera and microphone and calls the user.
 */
public class O2OHomeAdapter extends RecyclerView.Adapter<O2OHomeAdapter.Holder> {

    private final Context context;
    private final PermissionsUtil permissions;
    /**
     * The lists passed in are copied into this one, so callers may reuse theirs; addAll on a null
     * list throws a NullPointerException, so callers must pass a list, even an empty one.
     */
    private final List<HomeO2OData> list = new ArrayList<>();

    public O2OHomeAdapter(Context context, boolean isOne2OneBig, PermissionsUtil permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public void setData(List<HomeO2OData> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<HomeO2OData> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given at construction rather than the parent's.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_o2o_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HomeO2OData item = list.get(position);
        holder.name.setText(item.username);
        holder.signature.setText(item.signature);
        ImageLoader.display(item.avatar, holder.avatar);
        // The user goes to the home page under the key anchor_id as a long.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/KlcHomePage/HomePageActivityNew")
                .withLong("anchor_id", item.userId).navigation());
        holder.call.setOnClickListener(v -> {
            // Only id, name and avatar are copied into the UserBasicInfo the call is given.
            UserBasicInfo info = new UserBasicInfo();
            info.userId = item.userId;
            info.username = item.username;
            info.avatar = item.avatar;
            // Camera and record-audio are asked for together; startCall sits in the callback, so
            // nothing is dialled at the moment of the tap, and the two constants 1 are passed
            // through as they are.
            permissions.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                    () -> CallHelper.getInstance().startCall(context, 1, info, 1));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView signature;
        final View call;

        Holder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivO2OAvatar);
            name = itemView.findViewById(R.id.tvO2OName);
            signature = itemView.findViewById(R.id.tvO2OSignature);
            call = itemView.findViewById(R.id.tvO2OCall);
        }
    }
}
