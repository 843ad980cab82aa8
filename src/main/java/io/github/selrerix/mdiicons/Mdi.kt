package io.github.selrerix.mdiicons

/** Receiver of the generated icon properties, such as Mdi.Close in the generated package. */
object Mdi
