/*
 * Integer codes that tag each kind of custom message attachment; SnapChatAttachment packs its JSON
 * under the SnapChat code.
 */
package com.vellevan.lky4CustIntegClient.session.extension;

/**
 * 自定义消息类型
 */
public interface CustomAttachmentType {
    // 阅后即焚
    int SnapChat = 2;
    // 贴图
    int Sticker = 3;
    int Guess = 1;
    int RTS = 4;
}
