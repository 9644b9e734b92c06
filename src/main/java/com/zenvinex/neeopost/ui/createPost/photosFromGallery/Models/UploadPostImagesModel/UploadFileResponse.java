package com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.UploadPostImagesModel;

/**
 * One entry of the file upload reply that UploadPostImagesModel holds. No caller reads its
 * contents.
 */
public class UploadFileResponse {
}
