package com.mivadex.common.utils
