package com.braviro.amateur.modules.home.contract;

/**
 * 选择创建话题/上传照片
 */
public enum SelectCreateAction {
    /**
     * Choices from the create menu: CreateTopic opens topic creation, UploadPhoto opens photo
     * upload.
     */
    CreateTopic,
    UploadPhoto
}
