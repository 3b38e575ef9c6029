package com.mivadex.common.base.baseModel

/**
 *@Description: Model基类
 */
open class BaseModel : MvpModel
