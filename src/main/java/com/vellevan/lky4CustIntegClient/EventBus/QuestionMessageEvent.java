package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event about questions: one was added, deleted (at position) or solved, or a reply
 * count changed.
 */
public class QuestionMessageEvent {
    public enum MsgType {
        AddQuestion, DeleteQuestion, SolveQuestion, AddReply
    }

    private MsgType mType;
    private int position;
    private int replyNumber;

    public QuestionMessageEvent(MsgType type) {
        this.mType = type;
    }

    public QuestionMessageEvent(MsgType type, int position) {
        this.mType = type;
        this.position = position;
    }

    public MsgType getmType() {
        return mType;
    }

    public int getPosition() {
        return position;
    }

    public int getReplyNumber() {
        return replyNumber;
    }

    public void setReplyNumber(int replyNumber) {
        this.replyNumber = replyNumber;
    }
}
