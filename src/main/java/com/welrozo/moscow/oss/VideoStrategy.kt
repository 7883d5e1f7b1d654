package com.welrozo.moscow.oss

import com.welrozo.moscow.interf.IOssStrategy

/**
 * Videos and other files go up the same way as images, without the watermark step.
 */
class VideoStrategy : IOssStrategy by ImageStrategy()
