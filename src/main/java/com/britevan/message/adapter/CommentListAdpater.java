/*
 * Shows a feed of comment and like notifications, each row with avatar, name, text, a time label
 * and a content image. Rows are supplied by setRefresh and setload, and taps on delete, reply or
 * the row body are passed to a CommentListCallBack. Row removal goes back through
 * delete(position), and each change reloads the whole list with notifyDataSetChanged.
 */
package com.britevan.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.ApiCommentsMsg;
import com.britevan.message.R;
import com.britevan.util.utils.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CommentListAdpater extends RecyclerView.Adapter<CommentListAdpater.CommentListViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    private List<ApiCommentsMsg> mList=new ArrayList<>();
    private Context mContext;

    public CommentListAdpater(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * After this call the adapter holds the caller's list itself, so setload and delete change
     * that list. clear() empties the list held before, unless it is the same list passed in.
     */
    public void setRefresh(List<ApiCommentsMsg> list){
        if(this.mList!=list){
            this.mList.clear();
        }
        this.mList=list;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list is currently held, which after setRefresh is the caller's own
     * list.
     */
    public void setload(List<ApiCommentsMsg> list){
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list; the full refresh rebinds
     * every row so the positions captured by click listeners match the shortened list.
     */
    public void delete(int position){
        this.mList.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommentListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params from the row's root in XML are not applied by
        // the parent here.
        View inflate= LayoutInflater.from(mContext).inflate(R.layout.comment_list_item,null,false);
        CommentListViewHolder commentListViewHolder= new CommentListViewHolder(inflate);
        return commentListViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentListViewHolder holder, int i) {
        // Click listeners below capture this bind-time position; it stays correct only because
        // every list change triggers a full rebind.
        final int position=i;
        ImageLoader.display(mList.get(position).avatar,holder.CommentList_HeadImage,R.mipmap.ic_default_place_hold,R.mipmap.ic_error_place_hold);
        holder.CommentList_Name.setText(mList.get(position).userName);
        holder.CommentList_Content.setText(mList.get(position).content);
        // HH is the 24-hour hour, 00 to 23.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Type 1 rows get the commented-on label and show the button row with reply and delete;
        // every other type gets the liked label and hides it.
        if(mList.get(position).type==1){
            holder.CommentList_Time.setText(sdf.format(mList.get(position).addtime)+" "+"评论了你");

            holder.CommentList_button.setVisibility(View.VISIBLE);
        }else{
            holder.CommentList_Time.setText(sdf.format(mList.get(position).addtime)+" "+"赞了你");
            holder.CommentList_button.setVisibility(View.GONE);
        }
        ImageLoader.display(mList.get(position).url,holder.CommentList_ContentImage,R.mipmap.ic_default_place_hold,R.mipmap.ic_error_place_hold);

        holder.CommentList_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commentListCallBack must be set via setCommentListCallBack before any click,
                // since the field starts null.
                commentListCallBack.delete(mList.get(position).commentId,position);

            }
        });

        holder.CommentList_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commentListCallBack.reply(mList.get(position).commentId,mList.get(position).userName);
            }
        });

        holder.CommentList_Re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole item, not just its id, so the receiver has every field of the
                // row.
                commentListCallBack.ondetails(mList.get(position));
            }
        });

    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class CommentListViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView CommentList_HeadImage;
        public TextView CommentList_Name;
        public TextView CommentList_Content;
        public TextView CommentList_Time;
        public RoundedImageView CommentList_ContentImage;
        public TextView CommentList_reply;
        public TextView CommentList_delete;
        public LinearLayout CommentList_button;
        public RelativeLayout CommentList_Re;




        public CommentListViewHolder(@NonNull View itemView) {
            super(itemView);
            CommentList_HeadImage=itemView.findViewById(R.id.CommentList_HeadImage);
            CommentList_Name=itemView.findViewById(R.id.CommentList_Name);
            CommentList_Content=itemView.findViewById(R.id.CommentList_Content);
            CommentList_Time=itemView.findViewById(R.id.CommentList_Time);
            CommentList_ContentImage=itemView.findViewById(R.id.CommentList_ContentImage);
            CommentList_reply=itemView.findViewById(R.id.CommentList_reply);
            CommentList_delete=itemView.findViewById(R.id.CommentList_delete);
            CommentList_button=itemView.findViewById(R.id.CommentList_button);
            CommentList_Re=itemView.findViewById(R.id.CommentList_Re);

        }
    }

    private CommentListCallBack commentListCallBack;

    public void setCommentListCallBack(CommentListCallBack commentListCallBack) {
        this.commentListCallBack = commentListCallBack;
    }

    /**
     * The adapter never acts on these events itself; a receiver of delete can call
     * delete(position) to drop the row after removing the comment.
     */
    public interface CommentListCallBack{

        public void reply( long commentId,String userName);

        public void delete(long dynId,int position);

        public void ondetails(ApiCommentsMsg item);

    }
}
