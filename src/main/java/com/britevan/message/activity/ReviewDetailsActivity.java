/*
 * Shows one video or image post together with its comments, opened from a comment notification.
 * initView calls loadVideoInfo, which reads the intent extras and fetches the post; on success
 * bindData fills the data binding and wires every click handler. The first time the window gains
 * focus, the page scrolls to the bottom and a comment input dialog opens. Each comment dialog's
 * send callback puts the new comment at the top of the bound bean's commentList and calls bindData
 * again, rebuilding the page. That bean is the shared state that the like toggle, the
 * comment-count listener and the dialogs read and change.
 */
package com.britevan.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.dynamiccircle.R;
import com.britevan.dynamiccircle.adapter.CommentAdapter;
import com.britevan.dynamiccircle.adapter.VideoTrendAdapter;
import com.britevan.dynamiccircle.dialog.TrendCommentFragmentDialog;
import com.britevan.dynamiccircle.dialog.CommentInputDialog;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAppVideo;
import com.britevan.libuser.model.ApiUserVideo;
import com.britevan.libuser.model.ApiUsersVideoComments;
import com.britevan.message.databinding.ActivityReviewDetailsBinding;
import com.britevan.message.viewmodel.ReviewDetailsViewModel;
import com.britevan.util.dialog.ShareDialog;
import com.britevan.util.listener.OnCommentItemClickListener;
import com.britevan.util.utils.FastClickUtils;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.TextViewUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.base.base.ToastUtil;

import com.britevan.http.HttpApiCallBack;

import java.util.ArrayList;
import java.util.List;

public class ReviewDetailsActivity extends BaseMVVMActivity<ActivityReviewDetailsBinding, ReviewDetailsViewModel> {

    /**
     * commentId, videoId and type come from the launching intent and stay -1 when an extra is
     * absent.
     */
    long commentId;
    String userName;
    long videoId;
    int type;
    /**
     * Set once the first focus gain has opened the comment dialog, so later focus changes do not
     * open it again.
     */
    boolean hasFocused = false;

    //查询不同类型的视频
    private void loadVideoInfo() {
        commentId = getIntent().getLongExtra("commentId",-1);
        type = getIntent().getIntExtra("type",-1);
        videoId = getIntent().getLongExtra("videoId",-1);
        userName = getIntent().getStringExtra("userName");

        // The post is looked up from the comment id, narrowed to int, together with the type and
        // video id.
        HttpApiAppVideo.getUserVideoInfo((int)commentId, type, videoId, new HttpApiCallBack<ApiUserVideo>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserVideo data) {
                // A failed call or a null body leaves the page unbound and shows nothing to the
                // user.
                if (code == 1 && data != null) {
                    bindData(data);
                }
            }
        });

    }

    private void setupBanner(ApiUserVideo userVideo, String[] urls, ConvenientBanner convenientBanner) {
        // The split URL array is copied into a list because the banner takes a List of pages.
        List<String> lists = new ArrayList<>();

        for (int i = 0; i < urls.length; i++) {
            lists.add(urls[i]);
        }

        // Looping and the page dots are on only with two or more images, so a single image stays still.
        if (lists.size() > 1) {
            convenientBanner.setCanLoop(true);
            convenientBanner.setPointViewVisible(true);
        } else {
            convenientBanner.setCanLoop(false);
            convenientBanner.setPointViewVisible(false);
        }

        convenientBanner.setPages(new CBViewHolderCreator<VideoTrendAdapter.ImageHolder>() {
            @Override
            public VideoTrendAdapter.ImageHolder createHolder() {
                return new VideoTrendAdapter.ImageHolder();
            }
        }, lists);
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rapid repeat taps are ignored so the player is not opened twice.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Whichever image is tapped, the player gets a one-item list holding this post and
                // always starts at position 0.
                ArrayList<ApiUserVideo> beans = new ArrayList<>();
                beans.add(userVideo);
                ARouter.getInstance().build("/KlcDynamicCircle/Video")
                        .withInt("videoType", -1)
                        .withInt("position", 0)
                        .withParcelableArrayList("beans", beans)
                        .navigation();
            }
        });
        convenientBanner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey,R.drawable.banner_indicator_white});
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        convenientBanner.setManualPageable(true);
        // Turning clipping off on the pager and its parent, plus keeping three pages on each side
        // alive, lets neighbouring pages draw outside the pager's padding.
        if (convenientBanner.getViewPager() != null) {
            convenientBanner.getViewPager().setClipToPadding(false);
            convenientBanner.getViewPager().setClipChildren(false);
            // The parent is cast to RelativeLayout; if it is some other type the exception is only
            // printed and setup goes on.
            try {
                ((RelativeLayout) convenientBanner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            convenientBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    /**
     * Called once after loading and again after every sent comment, so it resets every view and
     * replaces every click listener each time.
     */
    private void bindData(ApiUserVideo video) {
        // Executing pending bindings now applies the layout's bound values before the code below
        // changes the same views by hand.
        binding.setBean(video);
        binding.executePendingBindings();

        ImageLoader.loadWithPlaceholder(video.avatar, binding.ivAvatar,
                com.britevan.message.R.mipmap.ic_default_place_hold,
                com.britevan.message.R.mipmap.ic_error_place_hold);
        // A sex value of 2 picks the girl icon; any other value picks the boy icon.
        binding.ivSex.setImageResource(video.sex == 2
                ? com.britevan.message.R.mipmap.icon_girl : com.britevan.message.R.mipmap.icon_boy);
        ImageLoader.load(video.gradeImg, binding.ivGrade);
        ImageLoader.load(video.wealthGradeImg, binding.ivWealthGrade);
        if (TextUtils.isEmpty(video.nobleGradeImg)) {
            binding.ivNobleGrade.setVisibility(View.GONE);
        } else {
            binding.ivNobleGrade.setVisibility(View.VISIBLE);
            ImageLoader.load(video.nobleGradeImg, binding.ivNobleGrade);
        }

        //时间
        DateUtil dateUtil = new DateUtil(video.addtimeStr, "yyyy-MM-dd HH:mm:ss");
        // addtimeStr is parsed with the full date-time pattern and shown with the date part only,
        // dot-separated.
        binding.tvAddTime.setText(dateUtil.format("yyyy.MM.dd"));

        if (!TextUtils.isEmpty(video.title)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        //点赞
        if (video.isLike == 1) {
            TextViewUtil.setDrawable(binding.tvLikes, com.britevan.message.R.mipmap.icon_likes);
        } else {
            TextViewUtil.setDrawable(binding.tvLikes, com.britevan.message.R.mipmap.icon_likes_none);
        }

        String images = video.images;
        // The images field is a comma-separated URL list; the banner is set up only when it is
        // non-empty.
        if (images != null && !TextUtils.isEmpty(images)) {
            String[] urls = video.images.split(",");
            setupBanner(video, urls, binding.convenientBanner);
        }

        if (!TextUtils.isEmpty(video.videoTime)) {
            // videoTime is a millisecond count turned into mm:ss with zero padding, e.g. "125000"
            // gives minute 2 and second (125000 - 120000) / 1000 = 5, shown as "02:05". Minutes
            // are not wrapped at an hour, so 3725000 gives "62:05".
            long minute = Long.parseLong(video.videoTime) / (60 * 1000);
            long second = (Long.parseLong(video.videoTime) - minute * 60 * 1000) / 1000;
            String time = "";
            //分钟
            if (minute >= 10) {
                time += minute + ":";
            } else {
                time += "0" + minute + ":";
            }
            //秒数
            if (second >= 10) {
                time += second;
            } else {
                time += "0" + second;
            }

            binding.tvVideoTime.setText(time);
        } else {
            binding.tvVideoTime.setText("00:00");
        }

        // Only posts of type 1 make the video area open the player.
        if (video.type == 1) {
            binding.layoutVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<ApiUserVideo> beans = new ArrayList<>();
                    beans.add(video);
                    ARouter.getInstance().build("/KlcDynamicCircle/Video")
                            .withInt("videoType", -1)
                            .withInt("position", 0)
                            .withParcelableArrayList("beans", beans)
                            .navigation();
                }
            });
        }

        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/KlcHomePage/HomePageActivityNew")
                        .withLong("anchor_id", video.uid)
                        .navigation();
            }
        });

        binding.tvLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLike();
            }
        });

        binding.tvCommentMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoCommentDialog(video);
            }
        });

        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog shareDialog = new ShareDialog();
                shareDialog.setShareDialogListener(new ShareDialog.ShareDialogListener() {
                    @Override
                    public void onItemClick(long type) {
                        if (type != 1 && type != 2) {
                            int shareType = type < 3 ? -1 : type == 3 ? 0 : 1;
                        }
                    }
                });
                shareDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "ShareDialog");
            }
        });

        binding.tvComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrendCommentFragmentDialog commentFragmentDialog = new TrendCommentFragmentDialog();
                Bundle bundle = new Bundle();
                // The bound bean is handed to the comment dialog, and its count listener writes
                // the new total back into that same bean.
                bundle.putParcelable("ActivityBean", binding.getBean());
                commentFragmentDialog.setArguments(bundle);
                commentFragmentDialog.setOnCommentNumChangeListener(new TrendCommentFragmentDialog.CommentNumChangeListener() {
                    @Override
                    public void onCommentNumChanged(int commentNum) {
                        binding.getBean().comments = commentNum;
                    }
                });
                commentFragmentDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "TrendCommentFragmentDialog");
            }
        });

        // The comment list is set up only when the post has comments; because bindData runs again
        // after each send, a fresh adapter is built each time.
        if (video.commentList.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            DefaultItemAnimator animator = (DefaultItemAnimator) binding.rvComments.getItemAnimator();
            // Change animations are turned off and their duration set to zero so rebinding the
            // rows does not cross-fade them.
            animator.setSupportsChangeAnimations(false);
            ((SimpleItemAnimator)binding.rvComments.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.rvComments.getItemAnimator().setChangeDuration(0L);
            binding.rvComments.setHasFixedSize(true);
            binding.rvComments.setLayoutManager(layoutManager);
            CommentAdapter commentAdapter = new CommentAdapter(context);
            binding.rvComments.setAdapter(commentAdapter);
            commentAdapter.setData(video.commentList);
            commentAdapter.setOnTrendCommentItemClickListener(new OnCommentItemClickListener() {
                @Override
                public void onItemClick(ApiUsersVideoComments trendComments) {
                    replyToComment(trendComments);
                }
            });
        }
    }

    @Override
    public int initContentView(final Bundle savedInstanceState) {
        return com.britevan.message.R.layout.activity_review_details;
    }

    @Override
    public void initView() {
        setStatusBarWhite(false);
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loading starts only after the back button is wired, from the view setup hook.
        loadVideoInfo();
    }

    /**
     * Generic entry used on first focus: the mode and target id come from the caller; a sent
     * comment is inserted at index 0 and the page is rebound.
     */
    public void showCommentDialog(int type, long videoId, String userName) {
        CommentInputDialog commentDialog = new CommentInputDialog(context);
        commentDialog.show(binding.root, type, videoId, false, userName);
        commentDialog.setCommentCallback(new CommentInputDialog.CommentCallback() {
            @Override
            public void onCommentSent(ApiUsersVideoComments comment) {
                binding.getBean().commentList.add(0, comment);
                bindData(binding.getBean());
            }
        });
    }

    /**
     * Replies use dialog mode 2 with the tapped comment's id and author name.
     */
    public void replyToComment(ApiUsersVideoComments item) {
        CommentInputDialog commentDialog = new CommentInputDialog(context);
        commentDialog.show(binding.root, 2, item.commentid, false, item.userName);
        commentDialog.setCommentCallback(new CommentInputDialog.CommentCallback() {
            @Override
            public void onCommentSent(ApiUsersVideoComments comment) {
                binding.getBean().commentList.add(0, comment);
                bindData(binding.getBean());
            }
        });
    }

    /**
     * The same server call serves both like and unlike; on success the local isLike flag decides
     * the new state, e.g. 1 becomes 0 and the empty icon is shown, and a failure toasts the server
     * message without changing anything.
     */
    public void toggleLike() {
        HttpApiAppVideo.videoZan(binding.getBean().id, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    if (binding.getBean().isLike == 1) {
                        binding.getBean().isLike = 0;
                        TextViewUtil.setDrawable(binding.tvLikes,
                                com.britevan.message.R.mipmap.icon_likes_none);
                    } else {
                        binding.getBean().isLike = 1;
                        TextViewUtil.setDrawable(binding.tvLikes,
                                com.britevan.message.R.mipmap.icon_likes);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Top-level comments use dialog mode 1 with the post id and an empty reply-to name.
     */
    public void showVideoCommentDialog(ApiUserVideo video) {
        CommentInputDialog commentDialog = new CommentInputDialog(context);
        commentDialog.show(binding.root, 1, video.id, false, "");
        commentDialog.setCommentCallback(new CommentInputDialog.CommentCallback() {
            @Override
            public void onCommentSent(ApiUsersVideoComments comment) {
                binding.getBean().commentList.add(0, comment);
                bindData(binding.getBean());
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocused) {
            // Scrolling to the bottom first brings the comment area into view before the dialog
            // appears.
            binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
            // An incoming type of 1 opens the dialog in mode 2, any other type in mode 1;
            // mode 2 gets commentId, mode 1 gets videoId.
            showCommentDialog(type == 1 ? 2 : 1, type == 1 ? commentId : videoId, userName);
            hasFocused = true;
        }
    }
}
