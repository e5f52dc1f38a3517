package ru.bratanor.parkyuzhny.data.remote.models

/** The server wraps every answer: success tells whether the call was done, data is its result. */
data class ApiResponse<T>(
    val success: Boolean,
    val data: T?
)
