package com.brireren.venus.http

import com.brireren.venus.bean.EpisodeBean
import com.brireren.venus.bean.InformationBean
import com.brireren.venus.bean.PayOrderBean
import com.brireren.venus.bean.PlayVideoBean
import com.brireren.venus.bean.ProductBean
import com.brireren.venus.bean.RegisterBean
import com.brireren.venus.bean.SubscribeListBean
import com.brireren.venus.bean.UnlockRecordBean
import com.brireren.venus.bean.UserBean
import com.brireren.venus.bean.VideoListBean
import com.brireren.venus.bean.VideoMore

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * retrofit suspend 协程执行网络请求
 */
interface ApiService {

    /**
     * 注册
     */
    @GET("/m/user/register")
    suspend fun doRegisterUser(): HttpResult<RegisterBean>

    /**
     * 获取购买方式
     */
    @GET("/m//video/products")
    suspend fun getVideoProducts(@Query("userId") userId: String): HttpResult<ProductBean>

    /**
     * 视频列表
     */
    @GET("/m/video/list")
    suspend fun getVideoList(
        @Query("categoryId") categoryId: String,
        @Query("pageNum") pageNum: Int
    ): HttpResult<VideoListBean>

    /**
     * 剧集List
     */
    @GET("/m/video/episode")
    suspend fun getEpisodeList(
        @Query("userId") userId: String,
        @Query("videoId") videoId: Int,
        @Query("episodeId") episodeId: String
    ): HttpResult<List<EpisodeBean>>

    /**
     * 播放视频
     */
    @GET("/m/video/play")
    suspend fun getPlayVideo(
        @Query("userId") userId: String,
        @Query("videoId") videoId: Int,
        @Query("episode_id") episodeId: String
    ): HttpResult<PlayVideoBean>

    /**
     * 激励视频onfinish
     */
    @GET("/m/ad/onfinish")
    suspend fun unlock(
        @Query("userId") userId: String,
        @Query("videoId") videoId: String,
        @Query("episode_id_list") episode_id_list: String
    ): HttpResult<Any>

    /**
     * 追剧
     */
    @GET("/m/video/subscribe")
    suspend fun doSubscribe(
        @Query("userId") userId: String,
        @Query("video_id") videoId: Int,
        @Query("act") act: String
    ): HttpResult<Any>

    /**
     * 用户信息
     */
    @GET("/m/user/profile")
    suspend fun getUserInfo(@Query("userId") userId: String): HttpResult<UserBean>

    /**
     * 消费记录
     */
    @GET("/m/user/payOrders")
    suspend fun getPayOrders(@Query("userId") userId: String): HttpResult<List<PayOrderBean>>

    /**
     * 信息
     */
    @GET("/m/video/information")
    suspend fun getInformation(): HttpResult<List<InformationBean>>

    /**
     * 壁纸
     */
    @GET("/m/video/wallpaper")
    suspend fun getWallpaper(): HttpResult<List<String>>

    /**
     * 追剧列表
     */
    @GET("/m/video/subscribeList")
    suspend fun getSubscribeList(@Query("userId") userId: String): HttpResult<SubscribeListBean>

    /**
     * 解锁记录
     */
    @GET("/m/video/unlockRecords")
    suspend fun getUnlockRecords(@Query("userId") userId: String): HttpResult<List<UnlockRecordBean>>

    /**
     * 查看更多
     */
    @GET("/m/video/more")
    suspend fun getVideoMore(
        @Query("type") type: String,
        @Query("pageNum") pageNum: Int
    ): HttpResult<VideoMore>

}
