/*
 * Parses dotted version strings into numeric major, minor and optional patch parts and orders them
 * numerically, so firmware versions compare by value rather than as text.
 */
package com.estimote.management_sdk.configuration_manager.internals

import java.util.regex.Pattern

class Version(
  val major: Int,
  val minor: Int,
  val patch: Int?
) : Comparable<Version> {

  /**
   * Patch is compared only when both sides have one. fromString always supplies 0, so a null patch
   * comes only from direct construction. Example: directly built 4.2 versus 4.2.7 compares equal.
   */
  override fun compareTo(another: Version): Int =
      major.compareTo(another.major).let {
        if (it == 0) minor.compareTo(another.minor).let {
          if (it == 0 && patch != null && another.patch != null) patch.compareTo(another.patch) else it
        } else
          it
      }

  companion object {

    private val VERSION_PATTERN =
        Pattern.compile("[A-B]*([0-9]+)\\.([0-9]+)(?:\\.([0-9]+)){0,1}(?:-([a-zA-z0-9_]+)){0,1}")

    fun fromString(textVersion: String): Version {

      val matcher = VERSION_PATTERN.matcher(textVersion)

      if (!matcher.find()) {
        throw IllegalArgumentException("Wrong version format: $textVersion")
      }

      return Version(
          matcher.group(1).toInt(),
          matcher.group(2).toInt(),
          if (matcher.group(3) != null) matcher.group(3).toInt() else 0
      )
    }

    fun compareStrings(v1: String, v2: String) = Version.fromString(v1).compareTo(Version.fromString(v2))
  }
}
