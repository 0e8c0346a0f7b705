package com.talrivo.onlinedoc.rest

// Global reference for calling BaseFragment functions from anywhere
var baseFragment: BaseFragment?=null
