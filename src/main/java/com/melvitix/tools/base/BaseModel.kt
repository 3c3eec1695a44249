package com.melvitix.tools.base

/**
 * What a view model fetches its data through.
 */
open class BaseModel
