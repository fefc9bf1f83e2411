/*
 * Wraps the video comment and like endpoints as static calls that each send one POST through the
 * shared HttpClient and pass the decoded reply to the caller's callback. Every call first adds the
 * same five session and device fields (_uid_, _token_, _OS_, _OSV_, _OSInfo_), read from
 * HttpClient at call time, and then its own fields. The reply is decoded by a converter built from
 * the callback and a reply class. Paged lists use HttpApiCallBackPageArrConvert and single results
 * use HttpApiCallBackConvert. The class keeps no state of its own.
 */
package com.britevan.libuser.httpApi;

import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackConvert;
import com.britevan.http.HttpApiCallBackPageArr;
import com.britevan.http.HttpApiCallBackPageArrConvert;
import com.britevan.http.HttpClient;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;
import com.britevan.libuser.model.ApiUserVideo;
import com.britevan.libuser.model.ApiUserVideo_Ret;
import com.britevan.libuser.model.ApiUsersVideoComments;
import com.britevan.libuser.model.ApiUsersVideoComments_RetPageArr;

public class HttpApiAppVideo {
	/**
	 * 动态评论列表(分页)
	 */
	public static void getCommentBasicInfo(int pageIndex, int pageSize, long videoId, HttpApiCallBackPageArr<ApiUsersVideoComments> callback) {
		// pageIndex and pageSize are sent as given, with no range check here. The paged converter
		// turns the reply into ApiUsersVideoComments items for the HttpApiCallBackPageArr
		// callback.
		HttpClient.getInstance().post("/api/video/getCommentBasicInfo", "/api/video/getCommentBasicInfo")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("pageIndex", pageIndex)
		.params("pageSize", pageSize)
		.params("videoId", videoId)
		.execute(new HttpApiCallBackPageArrConvert(callback, ApiUsersVideoComments_RetPageArr.class));
	}

	/**
	 * 动态评论总数
	 */
	public static void getCommentCount(long videoId, HttpApiCallBack<HttpNone> callback) {
		// Besides the shared fields, only videoId is sent. The reply is decoded as HttpNone_Ret,
		// so the callback is typed on HttpNone.
		HttpClient.getInstance().post("/api/video/getCommentCount", "/api/video/getCommentCount")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("videoId", videoId)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}

	/**
	 * 删除评论
	 */
	public static void delComment(long commentId, HttpApiCallBack<HttpNone> callback) {
		// commentId is the only request-specific field. The decoded reply reaches the callback as
		// an HttpNone.
		HttpClient.getInstance().post("/api/video/delComment", "/api/video/delComment")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("commentId", commentId)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}

	/**
	 * 查询评论对应的动态详情
	 */
	public static void getUserVideoInfo(int commentId, int type, long videoId, HttpApiCallBack<ApiUserVideo> callback) {
		// commentId, type and videoId are all sent unchanged in one request. The reply is decoded
		// as ApiUserVideo_Ret for an ApiUserVideo callback.
		HttpClient.getInstance().post("/api/video/getUserVideoInfo", "/api/video/getUserVideoInfo")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("commentId", commentId)
		.params("type", type)
		.params("videoId", videoId)
		.execute(new HttpApiCallBackConvert(callback, ApiUserVideo_Ret.class));
	}

	/**
	 * 动态点赞/取消点赞
	 */
	public static void videoZan(long videoId, HttpApiCallBack<HttpNone> callback) {
		// The request carries only videoId and no like or unlike flag, so this method does not
		// choose which way the toggle goes.
		HttpClient.getInstance().post("/api/video/videoZan", "/api/video/videoZan")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("videoId", videoId)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}

	/**
	 * 发表评论: type 1 评论动态(id 动态id), 2 回复评论(id 评论id); 返回新评论的id
	 */
	public static void addComment(int type, long id, String content, HttpApiCallBack<HttpNone> callback) {
		// type, id and content are sent unchanged. This method does not check that type is 1 or 2
		// or that content is non-empty.
		HttpClient.getInstance().post("/api/video/addComment", "/api/video/addComment")
		.params("_uid_", HttpClient.getUid())
		.params("_token_", HttpClient.getToken())
		.params("_OS_", HttpClient.getOSType())
		.params("_OSV_", HttpClient.getOSVersion())
		.params("_OSInfo_", HttpClient.getOSInfo())
		.params("type", type)
		.params("id", id)
		.params("content", content)
		.execute(new HttpApiCallBackConvert(callback, HttpNone_Ret.class));
	}
}
