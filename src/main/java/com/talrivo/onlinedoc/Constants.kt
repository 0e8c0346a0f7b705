package com.talrivo.onlinedoc

/* For backend API */
class Constants
{
    companion object
    {
                 // Ends with a slash so relative paths resolve under v1/ instead of replacing its
                 // last segment.
                 const val BASE_URL: String = "https://api.clinicapp.example/api/v1/"
                 const val PUBLIC_GROUP: Int = 10059
                 const val PUBLIC_STANDARD_DEFAULT: Int = 190
                 const val PUBLIC_STANDARD_DEFAULT_NAME: String = "Standard (Default)"
                 const val BASE_IMG_URL: String = "https://storage.clinicapp.example/prod/"
                 // WebSocket endpoint, hence the wss scheme.
                 const val SOCKET_BASE_URL: String = "wss://api.clinicapp.example/cable"
                 // Search type the dashboard sends with its category filter: threads only.
                 const val CatWithSearch: String = "thread"
    }
}
