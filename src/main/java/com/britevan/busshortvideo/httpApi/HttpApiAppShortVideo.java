package com.britevan.busshortvideo.httpApi;

import com.britevan.http.HttpApiCallBackPageArr;
import com.britevan.http.HttpApiCallBackPageArrConvert;
import com.britevan.http.HttpClient;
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

}
