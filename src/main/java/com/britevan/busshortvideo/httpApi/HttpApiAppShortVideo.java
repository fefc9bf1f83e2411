/*
 * Wraps short-video comment endpoints as static form posts on the shared HttpClient. Each sends
 * the session as _uid_ and _token_ plus the OS fields and its own arguments, then parses the reply
 * into the named wrapper class for the caller's callback.
 */
package com.britevan.busshortvideo.httpApi;

import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpApiCallBackPageArr;
import com.britevan.http.HttpApiCallBackPageArrConvert;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiUsersVideoComments;
import com.britevan.libuser.model.ApiUsersVideoComments_RetPageArr;

/**
 * 短视频接口
 */
public class HttpApiAppShortVideo {

    /**
     * 短视频评论列表(分页)
     *
     * @param pageIndex    页码
     * @param pageSize     每页条数
     * @param shortVideoId 短视频ID
     * @param hCallBack
     */
    public static void getShortVideoCommentBasicInfo(int pageIndex, int pageSize, long shortVideoId, HttpApiCallBackPageArr<ApiUsersVideoComments> hCallBack) {
        // pageIndex and pageSize go as given, with no check here; the reply is parsed as
        // ApiUsersVideoComments_RetPageArr, the page-array wrapper, for the HttpApiCallBackPageArr
        // callback.
        HttpClient.getInstance().post("/api/shortVideo/getShortVideoCommentBasicInfo", "/api/shortVideo/getShortVideoCommentBasicInfo")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("pageIndex", pageIndex)
                        .params("pageSize", pageSize)
                        .params("shortVideoId", shortVideoId)
                        .execute(new HttpApiCallBackPageArrConvert(hCallBack, ApiUsersVideoComments_RetPageArr.class));
    }

    /**
     * 发表短视频评论: type 1 评论短视频(id 短视频ID), 2 回复评论(id 评论ID); 返回新评论的ID
     */
    public static void addComment(int type, long id, String content, HttpApiCallBack<HttpNone> hCallBack) {
        // type decides what id refers to, so the same id number means a video with type 1 and a
        // comment with type 2; the reply is parsed as HttpNone_Ret, so the callback is typed
        // HttpNone.
        HttpClient.getInstance().post("/api/shortVideo/addComment", "/api/shortVideo/addComment")
                        .params("_uid_", HttpClient.getUid())
                        .params("_token_", HttpClient.getToken())
                        .params("_OS_", HttpClient.getOSType())
                        .params("_OSV_", HttpClient.getOSVersion())
                        .params("_OSInfo_", HttpClient.getOSInfo())
                        .params("type", type)
                        .params("id", id)
                        .params("content", content)
                        .execute(new HttpApiCallBackConvert(hCallBack, HttpNone_Ret.class));
    }

}
