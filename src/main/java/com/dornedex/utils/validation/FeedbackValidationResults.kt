package com.dornedex.utils.validation

/** Results of the company-feedback form checks; OK means the field passes. */
enum class FeedbackRankValidationResult { OK, EMPTY_FEEDBACK_RANK }

enum class FeedbackValidationResult { OK, EMPTY_FEEDBACK }

enum class FirstNameValidationResult { OK, EMPTY_FIRST_NAME, SHORT_FIRST_NAME, LONG_FIRST_NAME }

enum class CityFeedbackValidationResult { OK, EMPTY_CITY_FEEDBACK, SHORT_CITY_FEEDBACK, LONG_CITY_FEEDBACK }

enum class EmailValidationResult { OK, EMPTY_EMAIL, MALFORMED_EMAIL }

enum class PhoneValidationResult { OK, EMPTY_PHONE, MALFORMED_PHONE }
