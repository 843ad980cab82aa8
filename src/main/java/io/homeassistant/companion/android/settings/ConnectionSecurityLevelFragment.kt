package io.homeassistant.companion.android.settings

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConnectionSecurityLevelFragment : Hilt_ConnectionSecurityLevelFragment()
