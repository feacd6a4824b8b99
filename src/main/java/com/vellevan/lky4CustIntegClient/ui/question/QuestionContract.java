package com.vellevan.lky4CustIntegClient.ui.question;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.base.IPresenter;
import com.vellevan.lky4CustIntegClient.base.IView;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;

/**
 * 问题的契约类
 * 此契约类中共定义如下接口类
 * 1.问题列表界面QuestionListView
 * 2.问题列表P层QuestionListP
 * 3.问题回复界面QuestionView
 * 4.问题回复P层QuestionP
 * 5.问题分类界面QuestionCategoryView
 */
public interface QuestionContract {
    //问题QuestionView接口定义
    interface QuestionView extends QV {
        /**
         * 获取问题详情信息成功后调用
         *
         * @param objectHuDong 服务器返回的问题对象信息
         */
        void getQuestionDetail(ObjectHuDong objectHuDong);

        /**
         * 收藏成功
         */
        void collectSuccess();

        /**
         * 收藏失败
         */
        void collectFailure();

        /**
         * 取消收藏成功
         */
        void unCollectSuccess();

        /**
         * 取消收藏失败
         */
        void unCollectFailure();

        /**
         * 回复成功
         */
        void replySuccess();

        /**
         * 回复完毕
         */
        void replyComplete();

        /**
         * 请求回复列表数据完毕
         *
         * @param isLast 是否是最后一页
         */
        void getReplyList(boolean isLast);

        /**
         * 没有回复
         */
        void noReply();

        /**
         * 问题完成解决
         */
        void solveSuccess();
    }

    //问题QuestionPresenter接口定义
    interface QuestionP extends IPresenter<QuestionView> {

    }

    //问题分类QuestionCategoryView接口定义
    interface QuestionCategoryView extends IBaseView {

    }

    //问题QuestionListView接口定义
    interface QuestionListView extends QV {
        /**
         * 获取问题列表成功后调起
         */
        void getQuestionSuccess();

        /**
         * 刷新时让列表滚动到顶部
         */
        void scrollToTop();

    }

    //问题QuestionListPresenter接口定义
    interface QuestionListP extends IPresenter<QuestionListView> {

    }

    //问题界面公共QV接口定义
    interface QV extends IView {
        /**
         * 网络访问完毕后调用
         */
        void loadComplete();

        /**
         * 没有问题
         */
        void noQuestion();

        /**
         * 已经加载全部问题
         */
        void loadAllComplete();
    }
}
