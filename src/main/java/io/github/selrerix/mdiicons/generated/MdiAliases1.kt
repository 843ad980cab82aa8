/*
 * Maps alternative icon names to the icon names they stand for, so a caller holding an older or
 * more familiar name can look up the name to use in its place. All the data lives in one top-level
 * read-only map built from key-to-value pairs. Lookup is a single exact, case-sensitive string
 * match, and a name that is not a key gives null from get. Many keys can share one target, as
 * "automatic-start" and "automatic-stop" both giving "refresh-auto", so the map can't be reversed
 * into a one-to-one table. No code here changes the map after it is built.
 */
package io.github.selrerix.mdiicons.generated

/**
 * Built once by mapOf when the file's class is first used, then shared by every reader. The map
 * keeps entries in the order they are written here, which matters only to code that iterates it.
 * If the same key is written twice, mapOf keeps the value from the later pair and drops the
 * earlier one silently, so a new alias must be checked for an existing key. Worked lookup:
 * get("box-success") gives "archive-check", while get("Box-Success") or get("box-success ") gives
 * null because matching is exact. Spelling variants each need their own key, as "border-colour"
 * mapping to "border-color".
 */
val mdiAliases1: Map<String, String> = mapOf(

    // Gate aliases
    "automatic-gate-outline" to "boom-gate-outline",
    "automatic-gate-up" to "boom-gate-arrow-up",
    "automatic-gate-up-outline" to "boom-gate-arrow-up-outline",

    // Auto/Robot aliases
    "automatic-start" to "refresh-auto",
    "automatic-stop" to "refresh-auto",
    "autonomous" to "robot-industrial",

    // Audio/Video aliases
    "av-receiver" to "audio-video",
    "av-receiver-off" to "audio-video-off",

    // Landslide/Avalanche
    "avalanche" to "landslide",
    "avalanche-outline" to "landslide-outline",

    // License
    "award" to "license",

    // Baby aliases
    "baby-room" to "cradle",
    "baby-room-outline" to "cradle-outline",

    // Bag aliases
    "backpack" to "bag-personal",
    "backpack-add" to "bag-personal-plus",
    "backpack-add-outline" to "bag-personal-plus-outline",
    "backpack-off" to "bag-personal-off",
    "backpack-off-outline" to "bag-personal-off-outline",
    "backpack-outline" to "bag-personal-outline",
    "backpack-plus" to "bag-personal-plus",
    "backpack-plus-outline" to "bag-personal-plus-outline",

    // Cloud backup
    "backup" to "cloud-upload",
    "backup-outline" to "cloud-upload-outline",

    // Shield star badge
    "badge" to "shield-star",
    "badge-outline" to "shield-star-outline",

    // Bag add aliases
    "bag-personal-add" to "bag-personal-plus",
    "bag-personal-add-outline" to "bag-personal-plus-outline",

    // Misc aliases
    "bakery" to "baguette",
    "ballet" to "human-female-dance",
    "ban" to "cancel",

    // Band-aid
    "band-aid" to "bandage",

    // Currency
    "bangladeshi-taka" to "currency-bdt",

    // Bank add
    "bank-add" to "bank-plus",

    // Bar/Beer
    "bar" to "beer",
    "bar-chart" to "poll",
    "bar-outline" to "beer-outline",

    // Grill
    "barbecue" to "grill",
    "barbecue-outline" to "grill-outline",

    // Dumbbell
    "barbell" to "dumbbell",

    // Barcode
    "barcode-scanner" to "barcode-scan",

    // Gauge
    "barometer" to "gauge",

    // Boom gate/barrier
    "barrier" to "boom-gate",
    "barrier-alert" to "boom-gate-alert",
    "barrier-alert-outline" to "boom-gate-alert-outline",
    "barrier-down" to "boom-gate-arrow-down",
    "barrier-down-outline" to "boom-gate-arrow-down-outline",
    "barrier-outline" to "boom-gate-outline",
    "barrier-up" to "boom-gate-arrow-up",
    "barrier-up-outline" to "boom-gate-arrow-up-outline",

    // Base
    "base" to "ph",

    // Baby bed
    "bassinet" to "cradle",

    // Shower
    "bathroom" to "shower",

    // Faucet
    "bathroom-tap" to "faucet",

    // Paper roll
    "bathroom-tissue" to "paper-roll",
    "bathroom-tissue-outline" to "paper-roll-outline",

    // Battery aliases
    "batter-0-clock" to "battery-clock-outline",
    "battery-0" to "battery-outline",
    "battery-100" to "battery",
    "battery-100-clock" to "battery-clock",
    "battery-add" to "battery-plus-variant",
    "battery-backup" to "power-plug-battery",
    "battery-backup-outline" to "power-plug-battery-outline",
    "battery-bluetooth-100" to "battery-bluetooth",
    "battery-bluetooth-full" to "battery-bluetooth",
    "battery-charging-full" to "battery-charging",
    "battery-charging-wireless-0" to "battery-charging-wireless-outline",
    "battery-charging-wireless-100" to "battery-charging-wireless",
    "battery-charging-wireless-empty" to "battery-charging-wireless-outline",
    "battery-charging-wireless-full" to "battery-charging-wireless",
    "battery-charging-wireless-warning" to "battery-charging-wireless-alert",
    "battery-eco" to "battery-sync",
    "battery-eco-outline" to "battery-sync-outline",
    "battery-empty" to "battery-outline",
    "battery-empty-clock" to "battery-clock-outline",
    "battery-full" to "battery",
    "battery-full-clock" to "battery-clock",
    "battery-recycle" to "battery-sync",
    "battery-recycle-outline" to "battery-sync-outline",
    "battery-saver" to "battery-plus-variant",
    "battery-saver-outline" to "battery-sync-outline",
    "battery-std" to "battery",
    "battery-warning" to "battery-alert",
    "battery-warning-bluetooth" to "battery-alert-bluetooth",

    // BBQ
    "bbq" to "grill",
    "bbq-outline" to "grill-outline",

    // Lighthouse
    "beacon" to "lighthouse",

    // Metronome
    "beats-per-minute" to "metronome",
    "beats-per-minute-tick" to "metronome-tick",

    // Bed clock
    "bed-schedule" to "bed-clock",
    "bed-time" to "bed-clock",

    // Bed double
    "bedroom" to "bed-double",
    "bedroom-outline" to "bed-double-outline",

    // Food steak
    "beef" to "food-steak",
    "beef-off" to "food-steak-off",

    // Marker check
    "beenhere" to "marker-check",

    // Bell aliases
    "bell-add" to "bell-plus",
    "bell-add-outline" to "bell-plus-outline",
    "bell-notification" to "bell-badge",
    "bell-notification-outline" to "bell-badge-outline",
    "bell-settings" to "bell-cog",
    "bell-settings-outline" to "bell-cog-outline",
    "bell-warning" to "bell-alert",

    // Liquor
    "beverages" to "liquor",

    // Vector curve
    "bezier" to "vector-curve",

    // Book cross
    "bible" to "book-cross",

    // Bicycle aliases
    "bicycle-antique" to "bicycle-penny-farthing",
    "bicycle-high-wheel" to "bicycle-penny-farthing",

    // Toilet
    "bidet" to "toilet",

    // Bicycle aliases
    "bike-basket" to "bicycle-basket",
    "bike-cargo" to "bicycle-cargo",
    "bike-electric" to "bicycle-electric",
    "bike-pedal-flat" to "bike-pedal",

    // Billiards
    "billiards-triangle" to "billiards-rack",

    // Delete/Trash aliases
    "bin" to "delete",
    "bin-circle" to "delete-circle",
    "bin-circle-outline" to "delete-circle-outline",
    "bin-empty" to "delete-empty",
    "bin-outline" to "delete-outline",
    "bin-restore" to "delete-restore",
    "bin-variant" to "delete-variant",

    // Biography
    "biography" to "text-account",

    // Cake
    "birthday-cake" to "cake",
    "birthday-cake-outline" to "cake-variant-outline",

    // Cookie/Biscuit aliases
    "biscuit" to "cookie",
    "biscuit-alert" to "cookie-alert",
    "biscuit-alert-outline" to "cookie-alert-outline",
    "biscuit-check" to "cookie-check",
    "biscuit-check-outline" to "cookie-check-outline",
    "biscuit-clock" to "cookie-clock",
    "biscuit-clock-outline" to "cookie-clock-outline",
    "biscuit-cog" to "cookie-cog",
    "biscuit-cog-outline" to "cookie-cog-outline",
    "biscuit-crumbs" to "cookie-settings",
    "biscuit-crumbs-outline" to "cookie-settings-outline",
    "biscuit-edit" to "cookie-edit",
    "biscuit-edit-outline" to "cookie-edit-outline",
    "biscuit-lock" to "cookie-lock",
    "biscuit-lock-outline" to "cookie-lock-outline",
    "biscuit-minus" to "cookie-minus",
    "biscuit-minus-outline" to "cookie-minus-outline",
    "biscuit-off" to "cookie-off",
    "biscuit-off-outline" to "cookie-off-outline",
    "biscuit-outline" to "cookie-outline",
    "biscuit-plus" to "cookie-plus",
    "biscuit-plus-outline" to "cookie-plus-outline",
    "biscuit-refresh" to "cookie-refresh",
    "biscuit-refresh-outline" to "cookie-refresh-outline",
    "biscuit-remove" to "cookie-remove",
    "biscuit-remove-outline" to "cookie-remove-outline",
    "biscuit-settings" to "cookie-settings",
    "biscuit-settings-outline" to "cookie-settings-outline",

    // Blackboard
    "blackboard" to "human-male-board",

    // Roller shade
    "blinds-closed" to "roller-shade-closed",

    // Ghost
    "blinky" to "ghost",

    // Block aliases
    "block" to "cancel",
    "block-chain" to "link-lock",

    // Post aliases
    "blog" to "post",
    "blog-outline" to "post-outline",

    // Blood aliases
    "blood" to "liquid-spot",
    "blood-alert" to "water-alert",
    "blood-alert-outline" to "water-alert-outline",
    "blood-check" to "water-check",
    "blood-check-outline" to "water-check-outline",
    "blood-circle" to "water-circle",
    "blood-minus" to "water-minus",
    "blood-minus-outline" to "water-minus-outline",
    "blood-off" to "water-off",
    "blood-off-outline" to "water-off-outline",
    "blood-outline" to "water-outline",
    "blood-plus" to "water-plus",
    "blood-plus-outline" to "water-plus-outline",
    "blood-remove" to "water-remove",
    "blood-remove-outline" to "water-remove-outline",
    "blood-saver" to "water-opacity",
    "blood-transparent" to "water-opacity",

    // Bluetooth aliases
    "bluetooth-connected" to "bluetooth-connect",
    "bluetooth-disabled" to "bluetooth-off",
    "bluetooth-searching" to "bluetooth-audio",

    // Blur aliases
    "blur-circular" to "blur-radial",
    "blur-on" to "blur",

    // Ferry
    "boat" to "ferry",

    // Thermometer water
    "boil-point" to "water-thermometer",
    "boil-point-outline" to "water-thermometer-outline",
    "boiling-point" to "thermometer-water",

    // Book aliases
    "book-add" to "book-plus",
    "book-favorite" to "book-heart",
    "book-favorite-outline" to "book-heart-outline",
    "book-image" to "image-album",
    "book-location" to "book-marker",
    "book-location-outline" to "book-marker-outline",
    "book-love" to "book-heart",
    "book-love-outline" to "book-heart-outline",
    "book-multiple-add" to "book-plus-multiple",
    "book-schedule" to "book-clock",
    "book-secure" to "book-lock",
    "book-secure-outline" to "book-lock-outline",
    "book-time" to "book-clock",
    "book-unsecure" to "book-lock-open",

    // Bookmark aliases
    "bookmark-add" to "bookmark-plus",
    "bookmark-add-outline" to "bookmark-plus-outline",
    "bookmark-border" to "bookmark-outline",
    "bookmark-success" to "bookmark-check",
    "bookmark-success-outline" to "bookmark-check-outline",
    "bookmark-tick" to "bookmark-check",

    // Books aliases
    "books" to "book-multiple",
    "books-add" to "book-plus-multiple",
    "books-minus" to "book-minus-multiple",
    "books-plus" to "book-plus-multiple",
    "books-remove" to "book-remove-multiple",

    // Boom gate aliases
    "boom-arm" to "boom-gate",
    "boom-arm-alert" to "boom-gate-alert",
    "boom-arm-alert-outline" to "boom-gate-alert-outline",
    "boom-arm-down" to "boom-gate-arrow-down",
    "boom-arm-down-outline" to "boom-gate-arrow-down-outline",
    "boom-arm-outline" to "boom-gate-outline",
    "boom-arm-up" to "boom-gate-arrow-up",
    "boom-arm-up-outline" to "boom-gate-arrow-up-outline",
    "boom-barrier" to "boom-gate",
    "boom-barrier-alert" to "boom-gate-alert",
    "boom-barrier-alert-outline" to "boom-gate-alert-outline",
    "boom-barrier-down" to "boom-gate-arrow-down",
    "boom-barrier-down-outline" to "boom-gate-arrow-down-outline",
    "boom-barrier-outline" to "boom-gate-outline",
    "boom-barrier-up" to "boom-gate-arrow-up",
    "boom-barrier-up-outline" to "boom-gate-arrow-up-outline",

    // Liquor, border and bottle aliases
    "booze" to "liquor",
    "border-clear" to "border-none",
    "border-colour" to "border-color",
    "border-outer" to "border-outside",
    "border-round-corners" to "border-radius",
    "bottle-coke" to "bottle-soda",
    "bottle-coke-classic" to "bottle-soda-classic",
    "bottle-coke-outline" to "bottle-soda-outline",
    "bottle-plus" to "medication",
    "bottle-plus-outline" to "medication-outline",
    "bottle-pop" to "bottle-soda",
    "bottle-pop-classic" to "bottle-soda-classic",
    "bottle-pop-outline" to "bottle-soda-outline",

    // Rocket
    "bottle-rocket" to "firework",

    // Archive/Box aliases
    "box-add" to "archive-plus",
    "box-add-outline" to "archive-plus-outline",
    "box-alert" to "archive-alert",
    "box-alert-outline" to "archive-alert-outline",
    "box-arrow-down" to "archive-arrow-down",
    "box-arrow-up" to "archive-arrow-up",
    "box-arrow-up-outline" to "archive-arrow-up-outline",
    "box-cancel" to "archive-cancel",
    "box-cancel-outline" to "archive-cancel-outline",
    "box-check" to "archive-check",
    "box-check-outline" to "archive-check-outline",
    "box-clock" to "archive-clock",
    "box-clock-outline" to "archive-clock-outline",
    "box-cog" to "archive-cog",
    "box-cog-outline" to "archive-cog-outline",
    "box-down" to "package-down",
    "box-edit" to "archive-edit",
    "box-edit-outline" to "archive-edit-outline",
    "box-eye" to "archive-eye",
    "box-eye-outline" to "archive-eye-outline",
    "box-favorite" to "archive-star",
    "box-favorite-outline" to "archive-star-outline",
    "box-location" to "archive-marker",
    "box-location-outline" to "archive-marker-outline",
    "box-lock" to "archive-lock",
    "box-lock-open" to "archive-lock-open",
    "box-lock-open-outline" to "archive-lock-open-outline",
    "box-lock-outline" to "archive-lock-outline",
    "box-marker" to "archive-marker",
    "box-marker-outline" to "archive-marker-outline",
    "box-minus" to "archive-minus",
    "box-minus-outline" to "archive-minus-outline",
    "box-music" to "archive-music",
    "box-music-outline" to "archive-music-outline",
    "box-off" to "archive-off",
    "box-off-outline" to "archive-off-outline",
    "box-outline" to "archive-outline",
    "box-plus" to "archive-plus",
    "box-plus-outline" to "archive-plus-outline",
    "box-refresh" to "archive-refresh",
    "box-refresh-outline" to "archive-refresh-outline",
    "box-remove" to "archive-remove",
    "box-remove-outline" to "archive-remove-outline",
    "box-search" to "archive-search",
    "box-search-outline" to "archive-search-outline",
    "box-settings" to "archive-settings",
    "box-settings-outline" to "archive-settings-outline",
    "box-star" to "archive-star",
    "box-star-outline" to "archive-star-outline",
    "box-success" to "archive-check",
    "box-success-outline" to "archive-check-outline",
    "box-sync" to "archive-sync",
    "box-sync-outline" to "archive-sync-outline",
    "box-time" to "archive-clock",
    "box-time-outline" to "archive-clock-outline",
    "box-up" to "package-up",
    "box-variant" to "package-variant",
    "box-variant-add" to "package-variant-plus",
    "box-variant-closed" to "package-variant-closed",
    "box-variant-closed-add" to "package-variant-closed-plus",
    "box-variant-closed-minus" to "package-variant-closed-minus",
    "box-variant-closed-plus" to "package-variant-closed-plus",
    "box-variant-closed-remove" to "package-variant-closed-remove",
    "box-variant-closed-subtract" to "package-variant-closed-minus",
    "box-variant-minus" to "package-variant-minus",
    "box-variant-plus" to "package-variant-plus",
    "box-variant-remove" to "package-variant-remove",
    "box-variant-subtract" to "package-variant-minus",
    "box-view" to "archive-eye",
    "box-view-outline" to "archive-eye-outline",

    // BPM
    "bpm" to "metronome",
    "bpm-tick" to "metronome-tick",

    // Lingerie
    "bra" to "lingerie",

    // Tournament
    "bracket" to "tournament",

    // Head snowflake (brain freeze)
    "brain-freeze" to "head-snowflake",
    "brain-freeze-outline" to "head-snowflake-outline",

    // Watermark
    "branding-watermark" to "watermark",

    // Currency
    "brazilian-real" to "currency-brl",

    // Food
    "bread" to "baguette",

    // Mother nurse
    "breast-feed" to "mother-nurse",

    // Wall
    "bricks" to "wall",

    // Briefcase aliases
    "briefcase-add" to "briefcase-plus",
    "briefcase-add-outline" to "briefcase-plus-outline",
    "briefcase-exchange" to "briefcase-arrow-left-right",
    "briefcase-exchange-outline" to "briefcase-arrow-left-right-outline",
    "briefcase-person" to "briefcase-account",
    "briefcase-person-outline" to "briefcase-account-outline",
    "briefcase-swap" to "briefcase-arrow-left-right",
    "briefcase-swap-outline" to "briefcase-arrow-left-right-outline",
    "briefcase-tick" to "briefcase-check",
    "briefcase-transfer" to "briefcase-arrow-left-right",
    "briefcase-transfer-outline" to "briefcase-arrow-left-right-outline",
    "briefcase-user" to "briefcase-account",
    "briefcase-user-outline" to "briefcase-account-outline",
    "briefcase-view" to "briefcase-eye",
    "briefcase-view-outline" to "briefcase-eye-outline",

    // Briefs
    "briefs-outline" to "underwear-outline",

    // Brightness aliases
    "brightness-half" to "circle-half",
    "brightness-high" to "brightness-7",
    "brightness-low" to "brightness-5",
    "brightness-medium" to "brightness-6",

    // Image broken
    "broken-image" to "image-broken-variant",

    // Bubble chart
    "bubble-chart" to "chart-bubble",

    // Bucket aliases (pail)
    "bucket-minus" to "pail-minus",
    "bucket-minus-outline" to "pail-minus-outline",
    "bucket-off" to "pail-off",
    "bucket-off-outline" to "pail-off-outline",
    "bucket-plus" to "pail-plus",
    "bucket-plus-outline" to "pail-plus-outline",
    "bucket-remove" to "pail-remove",
    "bucket-remove-outline" to "pail-remove-outline",

    // Dharmachakra
    "buddhism" to "dharmachakra",

    // Bug aliases
    "bug-report" to "bug",
    "bug-start" to "bug-play",
    "bug-tick" to "bug-check",
    "bug-tick-outline" to "bug-check-outline",

    // Ladybug
    "bugfood" to "ladybug",

    // Baby carriage
    "buggy" to "baby-carriage",
    "buggy-off" to "baby-carriage-off",

    // Wrench
    "build" to "wrench",
    "build-outline" to "wrench-outline",

    // Domain
    "building" to "domain",

    // Lightbulb aliases
    "bulb" to "lightbulb",
    "bulb-cfl" to "lightbulb-cfl",
    "bulb-cfl-off" to "lightbulb-cfl-off",
    "bulb-cfl-spiral" to "lightbulb-cfl-spiral",
    "bulb-cfl-spiral-off" to "lightbulb-cfl-spiral-off",
    "bulb-group" to "lightbulb-group",
    "bulb-group-off" to "lightbulb-group-off",
    "bulb-group-off-outline" to "lightbulb-group-off-outline",
    "bulb-group-outline" to "lightbulb-group-outline",
    "bulb-multiple" to "lightbulb-multiple",
    "bulb-multiple-off" to "lightbulb-multiple-off",
    "bulb-multiple-off-outline" to "lightbulb-multiple-off-outline",
    "bulb-multiple-outline" to "lightbulb-multiple-outline",
    "bulb-off" to "lightbulb-off",
    "bulb-off-outline" to "lightbulb-off-outline",
    "bulb-on" to "lightbulb-on",
    "bulb-on-outline" to "lightbulb-on-outline",
    "bulb-outline" to "lightbulb-outline",
    "bulbs" to "lightbulb-multiple",
    "bulbs-off" to "lightbulb-multiple-off",
    "bulbs-off-outline" to "lightbulb-multiple-off-outline",
    "bulbs-outline" to "lightbulb-multiple-outline",

    // Bullets
    "bullets" to "ammunition",

    // Bunny/Rabbit
    "bunny" to "rabbit",
    "bunny-outline" to "rabbit-variant-outline",

    // Hamburger aliases
    "burger" to "food",
    "burger-add" to "hamburger-plus",
    "burger-check" to "hamburger-check",
    "burger-minus" to "hamburger-minus",
    "burger-off" to "food-off",
    "burger-plus" to "hamburger-plus",
    "burger-remove" to "hamburger-remove",

    // Camera and bus aliases
    "burst-mode" to "camera-burst",
    "bus-location" to "bus-marker",
    "bus-warning" to "bus-alert",

    // Domain
    "business" to "domain",

    // Business aliases
    "business-card" to "card-account-details",
    "business-card-outline" to "card-account-details-outline",
    "business-outline" to "handshake-outline",
    "business-woman" to "account-tie-woman",

    // Card aliases
    "button" to "card",
    "button-outline" to "card-outline",

    // Taxi
    "cab" to "taxi",

    // Gondola
    "cable-car" to "gondola",

    // Calendar aliases
    "calendar-add" to "calendar-plus",
    "calendar-auto" to "calendar-star-four-points",
    "calendar-day" to "calendar-today",
    "calendar-day-outline" to "calendar-today-outline",
    "calendar-favorite" to "calendar-star",
    "calendar-help" to "calendar-question",
    "calendar-help-outline" to "calendar-question-outline",
    "calendar-multiple-tick" to "calendar-multiple-check",
    "calendar-repeat" to "calendar-refresh",
    "calendar-repeat-outline" to "calendar-refresh-outline",
    "calendar-rsvp" to "calendar-question",
    "calendar-task" to "calendar-check",
    "calendar-task-outline" to "calendar-check-outline",
    "calendar-tick" to "calendar-check",
    "calendar-tick-outline" to "calendar-check-outline",
    "calendar-time" to "calendar-clock",
    "calendar-user" to "calendar-account",
    "calendar-user-outline" to "calendar-account-outline",
    "calendar-warning" to "calendar-alert",
    "calendars" to "calendar-multiple",
    "calendars-check" to "calendar-multiple-check",
    "calendars-tick" to "calendar-multiple-check",

    // Call aliases
    "call" to "phone",
    "call-bell" to "room-service",
    "call-bell-outline" to "room-service-outline",
    "call-end" to "phone-hangup",
    "call-outline" to "phone-outline",
    "call-to-action" to "gesture-tap-button",

    // Camera aliases
    "camera-alt" to "camera",
    "camera-location" to "camera-marker",
    "camera-location-outline" to "camera-marker-outline",
    "camera-metering-centre" to "camera-metering-center",
    "camera-refresh" to "camera-flip",
    "camera-refresh-outline" to "camera-flip-outline",
    "camera-roll" to "film",
    "camera-sync" to "camera-flip",
    "camera-sync-outline" to "camera-flip-outline",
    "camera-user" to "camera-account",

    // Camper
    "campervan" to "rv-truck",
    "camping" to "caravan",

    // Light and cancel aliases
    "can-light" to "light-recessed",
    "cancel-bold" to "close-thick",
    "cancel-box" to "close-box",
    "cancel-box-multiple" to "close-box-multiple",
    "cancel-box-outline" to "close-box-outline",
    "cancel-circle" to "close-circle",
    "cancel-circle-multiple-outline" to "close-circle-multiple-outline",
    "cancel-circle-outline" to "close-circle-outline",
    "cancel-network" to "close-network",
    "cancel-network-outline" to "close-network-outline",
    "cancel-octagon" to "close-octagon",
    "cancel-octagon-outline" to "close-octagon-outline",
    "cancel-outline" to "close-outline",
    "cancel-thick" to "close-thick",

    // Candelabra aliases
    "candelabra-flame" to "candelabra-fire",
    "candelabra-lamp" to "chandelier",
    "candelabrum" to "candelabra",
    "candelabrum-fire" to "candelabra-fire",
    "candelabrum-flame" to "candelabra-fire",
    "candle-fire" to "candelabra-fire",
    "candle-flame" to "candelabra-fire",

    // Canine/Dog service
    "canine" to "dog-service",

    // Artboard
    "canvas" to "artboard",

    // Capsule/Pill
    "capsule" to "pill",
    "capsule-off" to "pill-off",

    // Car aliases
    "car-autonomous" to "car-wireless",
    "car-brake-warning" to "car-brake-alert",
    "car-emergency-brake" to "car-brake-alert",
    "car-engine-start" to "reload",
    "car-find" to "car-search",
    "car-find-outline" to "car-search-outline",
    "car-front-glass" to "car-windshield",
    "car-front-glass-outline" to "car-windshield-outline",
    "car-hand-brake" to "car-brake-alert",
    "car-handbrake" to "car-brake-alert",
    "car-horn" to "bugle",
    "car-insurance" to "shield-car",
    "car-location" to "car-select",
    "car-manual-transmission" to "car-shift-pattern",
    "car-park" to "parking",
    "car-parking-brake" to "car-brake-alert",
    "car-police" to "car-emergency",
    "car-rental" to "car-key",
    "car-repair" to "car-wrench",
    "car-saloon" to "car-side",
    "car-security" to "shield-car",
    "car-self-driving" to "car-wireless",
    "car-smart" to "car-wireless",
    "car-sports-utility-vehicle" to "car-estate",
    "car-suv" to "car-estate",
    "car-tire-warning" to "car-tire-alert",
    "car-transmission" to "car-shift-pattern",
    "car-tyre-alert" to "car-tire-alert",
    "car-tyre-warning" to "car-tire-alert",

    // Molecule
    "carbon-monoxide" to "molecule-co",
)
