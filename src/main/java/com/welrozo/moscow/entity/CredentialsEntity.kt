package com.welrozo.moscow.entity

/**
 * 临时凭证对象
 */
data class CredentialsEntity(
    // 临时访问凭证
    var accessKey: String? = "",
    // 临时密钥
    var secretKey: String? = "",
    // 时间戳
    var expiration: Long? = -1,
    // 临时密钥
    var token: String? = "",

    /**
     * 云厂商所属地信息 目前支持的地区简称和地区如下：
    华北-北京	cn-beijing
    华南-广州	cn-guangzhou
    华东-上海	cn-shanghai
    香港-中心	cn-hongkong
    华北-天津	cn-tianjin
    日本-东京	ap-northeast-1
    美西-硅谷	us-west-1
    美东-弗吉尼亚	us-east-1
    新加坡-新加坡	ap-southeast-1
    华东-苏州	cn-suzhou
    成都	cn-chengdu
     */
    var region: String? = "",


    /**
    0 虎牙云 1 七牛云存储
     */
    var tokenType: Int? = -1,

    // 文件地址前缀(云厂商地址) cdn域名地址
    var bucket: String? = "",

    // HY 虎牙;QN 七牛
    var supplierType: String? = "",

    // 存储域名
    var domains: List<String>? = null,

    // 客户端objectKey
    var objectKey: String? = "",
    // 客户端本地文件地址
    var fileSrc: String? = "",

    var status: String? = "",

    //文件的hash值（Md5）
    var fileHash: String? = "",
)
