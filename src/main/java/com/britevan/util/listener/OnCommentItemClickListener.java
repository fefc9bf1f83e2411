package com.britevan.util.listener;

import com.britevan.libuser.model.ApiUsersVideoComments;

/** Told which comment of a list was tapped. */
public interface OnCommentItemClickListener {
    void onItemClick(ApiUsersVideoComments comment);
}
