package com.evvalor.skipshopper.SkipSDK.helpers
