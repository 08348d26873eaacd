/*
 * Runs convertBuilderProfileSheetData over a hand-built BuilderProfileSheetQuery.Data and checks
 * the resulting profile, office details, social links, review summary and contact-button flag. The
 * builder combines three inputs: the query data, a real SocialMediaLinksBuilder for the agent's
 * URLs, and a WebHost lambda that supplies the base of the profile link. showContactButton comes
 * back in the result as passed, true in one test and false in another.
 */
package com.galvedex.android.showcase.module.professionalprofile.impl.model.graphql

import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.agentprofilesheet.state.SocialMediaLinksBuilder
import com.galvedex.android.showcase.module.professionalprofilesheet.zggraph.BuilderProfileSheetQuery
import com.galvedex.android.webservices.di.host.WebHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The builder profile sheet's data: none without a builder; the community's widest first-photo JPEG as the photo,
 * its sales office as the office details, its builder profile on the web host with its rating and review count (no
 * review text for no reviews), and the showcase agent's links.
 */
class BuilderProfileSheetDataBuilderTest {

    /**
     * WebHost is given as a lambda returning a fixed base, so the expected reviews URL is that
     * base followed by builderProfileUrl.
     */
    private val builder = BuilderProfileSheetDataBuilder(SocialMediaLinksBuilder(), WebHost { "https://host" })

    /**
     * Only the rating count varies between calls. The first photo holds JPEG sources of width 384
     * and 1536 plus a null entry, so the builder must skip nulls while choosing by width.
     */
    private fun data(ratingCount: Double?) = BuilderProfileSheetQuery.Data(
        builder = BuilderProfileSheetQuery.Builder(name = "Acme Homes", logoUrl = "logo.png", description = "We build."),
        ncCommunity = BuilderProfileSheetQuery.NcCommunity(
            name = "Oak Park",
            firstPhoto = listOf(
                BuilderProfileSheetQuery.FirstPhoto(
                    BuilderProfileSheetQuery.MixedSources(
                        listOf(
                            BuilderProfileSheetQuery.Jpeg(url = "small.jpg", width = 384),
                            BuilderProfileSheetQuery.Jpeg(url = "large.jpg", width = 1536),
                            null,
                        ),
                    ),
                ),
            ),
            contactData = BuilderProfileSheetQuery.ContactData(phoneNumber = "555-0100"),
            salesOfficeAddress = BuilderProfileSheetQuery.SalesOfficeAddress("1 Main St", null, "Austin", "TX", "78701"),
            officeHours = "Mon-Fri 9-5",
            builderProfileUrl = "/builder/acme",
            ratings = BuilderProfileSheetQuery.Ratings(builderOverallRating = 4.5, builderRatingCount = ratingCount),
        ),
        showcase = BuilderProfileSheetQuery.Showcase(
            BuilderProfileSheetQuery.ShowingTimePlusAgent(
                websiteUrl = "https://acme.example",
                socialMediaUrls = BuilderProfileSheetQuery.SocialMediaUrls(
                    facebook = "fb", instagram = null, linkedin = null, tiktok = null, x = "x", youtube = null,
                ),
            ),
        ),
    )

    @Test
    fun `no builder gives no data`() {
        // copy(builder = null) keeps the community and showcase intact, so a missing builder alone
        // is enough to give null. A null Data gives null too.
        assertNull(builder.convertBuilderProfileSheetData(data(12.0).copy(builder = null), showContactButton = true))
        assertNull(builder.convertBuilderProfileSheetData(null, showContactButton = true))
    }

    @Test
    fun `builds the profile, office, links and reviews`() {
        val result = builder.convertBuilderProfileSheetData(data(12.0), showContactButton = true)!!
        val profile = result.professionalProfile!!
        assertEquals("Acme Homes", profile.businessName)
        // The 1536-wide source wins over the 384-wide one even though it comes second.
        assertEquals("large.jpg", profile.profilePhotoUrl)
        assertEquals("logo.png", profile.businessLogo)
        assertEquals("555-0100", profile.phone)
        assertEquals("https://acme.example", profile.websiteUrl)
        // The office line joins city, state and ZIP as "city, ST zip"; the street part is not in
        // this field.
        assertEquals("Austin, TX 78701", profile.officeDetails?.cityStateZip)
        assertEquals("555-0100", profile.officeDetails?.phoneNumber)
        assertEquals("Mon-Fri 9-5", profile.officeDetails?.officeHours)
        // Only non-null social URLs become links, facebook before x here, and x maps to
        // SocialMediaLink.Twitter.
        assertEquals(
            listOf(SocialMediaLink.Facebook::class to "fb", SocialMediaLink.Twitter::class to "x"),
            result.socialMediaLinks.map { it::class to it.url },
        )
        assertEquals("https://host/builder/acme", result.zillowProfile?.reviewsUrl)
        // A Double count of 12.0 is expected as the whole number 12 in the text.
        assertEquals("12 reviews", result.zillowProfile?.reviewsText)
        // The Double rating 4.5 is narrowed to a Float average.
        assertEquals(4.5f, result.zillowProfile?.reviewsAverage)
        assertEquals(true, result.showContactButton)
    }

    @Test
    fun `no reviews give no review text`() {
        val result = builder.convertBuilderProfileSheetData(data(0.0), showContactButton = false)!!
        // With a count of 0.0 the text is null while the rest of the result is still built.
        assertNull(result.zillowProfile?.reviewsText)
        assertEquals(false, result.showContactButton)
    }
}
