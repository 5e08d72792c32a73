/*
 * Models a subscription offer: title, advantages, a list of Product entries, button and legal
 * texts, status flags, several times, and an optional AppLink control model. validate runs the
 * BaseModel checks and sends the core fields to cZ, with the products list also going through a.
 * The remaining fields go to da and are set to null wherever cY returns true. The helper methods
 * read the products list: product ids only for the "inapp" subscription, and the first product's
 * id and price text. equals and hashCode cover every field.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.touchin.templates.ApiModel;

public final class Subscription2 extends BaseModel {

    @eoh(Vn = "id")
    public String id;
    @eoh(Vn = "title")
    public String title;
    @eoh(Vn = "advantages")
    public List<String> advantages;
    @eoh(Vn = "products")
    public List<Product> products;
    @eoh(Vn = "color")
    public List<String> color;
    @eoh(Vn = "purchase_button")
    public String purchaseButtonText;
    @eoh(Vn = "disclaimer")
    public String disclaimer;
    @eoh(Vn = "license_url")
    public String licenseUrl;
    @eoh(Vn = "privacy_policy_url")
    public String privacyPolicyUrl;
    @eoh(Vn = "restore_purchase")
    public Boolean showRecoverButton;
    @eoh(Vn = "suspended")
    public Boolean suspended;
    @eoh(Vn = "status_title")
    public String subscriptionStateTitle;
    @eoh(Vn = "status_description")
    public String subscriptionStateText;
    @eoh(Vn = "auto_renew")
    public Boolean autoRenew;
    @eoh(Vn = "description")
    public String description;
    @eoh(Vn = "type")
    public String type;
    /**
     * Separate from displayEndTime. validate handles endTime, but nothing in validate touches
     * displayEndTime or subscriptionStateText.
     */
    @eoh(Vn = "internal_end_time")
    public Long endTime;
    @eoh(Vn = "create_time")
    public Long createTime;
    @eoh(Vn = "music_limit")
    public Integer musicLimit;
    @eoh(Vn = "bonus_time")
    public Long bonusTime;
    @eoh(Vn = "end_time")
    public Long displayEndTime;
    @eoh(Vn = "platform")
    public String platform;
    @eoh(Vn = "paid_state")
    public String paidStatus;
    @eoh(Vn = "control_model")
    public AppLink controlModel;
    @eoh(Vn = "cancellable")
    public Boolean showCancel;

    @eoh(Vn = "help_uri")
    public String helpLink;

    @eoh(Vn = "tariff_id")
    public String tariffId;

    /**
     * In each optional block, da sees the field before cY decides whether to replace it with null.
     * controlModel runs its own validate only when it is kept, so its ValidationException
     * propagates out of this method. products goes to cZ before its elements are handled by a with
     * EXCEPTION_IF_ANY_INVALID.
     */
    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        cZ(id);
        cZ(title);
        cZ(advantages);
        cZ(products);
        a(products, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
        cZ(color);
        cZ(disclaimer);
        cZ(licenseUrl);
        cZ(privacyPolicyUrl);
        cZ(showRecoverButton);
        cZ(suspended);
        cZ(subscriptionStateTitle);
        cZ(autoRenew);

        cZ(paidStatus);
        cZ(showCancel);

        da(description);
        if (cY(description)) {
            description = null;
        }

        da(type);
        if (cY(type)) {
            type = null;
        }

        da(endTime);
        if (cY(endTime)) {
            endTime = null;
        }

        da(createTime);
        if (cY(createTime)) {
            createTime = null;
        }

        da(musicLimit);
        if (cY(musicLimit)) {
            musicLimit = null;
        }

        da(bonusTime);
        if (cY(bonusTime)) {
            bonusTime = null;
        }

        da(platform);
        if (cY(platform)) {
            platform = null;
        }

        da(controlModel);
        if (cY(controlModel)) {
            controlModel = null;
        } else {
            controlModel.validate();
        }

        da(helpLink);
        if (cY(helpLink)) {
            helpLink = null;
        }

        da(tariffId);
        if (cY(tariffId)) {
            tariffId = null;
        }

        da(purchaseButtonText);
        if (cY(purchaseButtonText)) {
            purchaseButtonText = null;
        }
    }

    /**
     * Compares id with the literal "inapp". id must be non-null, because calling equals on a null
     * reference throws NullPointerException.
     */
    public final boolean isInApp() {
        return id.equals("inapp");
    }

    /**
     * For the "inapp" subscription, the result comes from the uq chain over products, given the
     * predicate id != null and then PRODUCT_ID_EXTRACTOR. Any other subscription gets a fresh
     * empty ArrayList rather than null. isInApp runs first, so id must be non-null here as well,
     * and products must be non-null on the "inapp" path.
     */
    public final List<String> getProductIds() {
        if (isInApp()) {
            return uq.a(products)
                    .a(input -> input.id != null)
                    .b(ProductIdExtractor.PRODUCT_ID_EXTRACTOR)
                    .kC();
        }
        return new ArrayList<>();
    }

    /**
     * products must be non-null. An empty list yields null; otherwise this returns the first
     * entry's id, which may itself be null.
     */
    public final String getFirstProductId() {
        if (!products.isEmpty()) {
            return products.get(0).id;
        } else {
            return null;
        }
    }

    /**
     * Returns null unless the first product has a price and a period that TextUtils.isEmpty finds
     * non-empty; price "199" and period "month" give "199 month". Later products are never
     * consulted, even if the first one lacks a price.
     */
    public final String getFirstProductPriceText() {
        if (!products.isEmpty() && !TextUtils.isEmpty(products.get(0).price) && !TextUtils.isEmpty(products.get(0).period)) {
            return products.get(0).price + " " + products.get(0).period;
        } else {
            return null;
        }
    }

    /**
     * advantages, products and color are compared through ObjectUtils.collectionsEqual, and every
     * other field through ObjectUtils.equals.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Subscription2 that = (Subscription2) o;
        return ObjectUtils.equals(id, that.id)
                && ObjectUtils.equals(title, that.title)
                && ObjectUtils.collectionsEqual(advantages, that.advantages)
                && ObjectUtils.collectionsEqual(products, that.products)
                && ObjectUtils.collectionsEqual(color, that.color)
                && ObjectUtils.equals(purchaseButtonText, that.purchaseButtonText)
                && ObjectUtils.equals(disclaimer, that.disclaimer)
                && ObjectUtils.equals(licenseUrl, that.licenseUrl)
                && ObjectUtils.equals(privacyPolicyUrl, that.privacyPolicyUrl)
                && ObjectUtils.equals(showRecoverButton, that.showRecoverButton)
                && ObjectUtils.equals(suspended, that.suspended)
                && ObjectUtils.equals(subscriptionStateTitle, that.subscriptionStateTitle)
                && ObjectUtils.equals(subscriptionStateText, that.subscriptionStateText)
                && ObjectUtils.equals(description, that.description)
                && ObjectUtils.equals(type, that.type)
                && ObjectUtils.equals(endTime, that.endTime)
                && ObjectUtils.equals(displayEndTime, that.displayEndTime)
                && ObjectUtils.equals(createTime, that.createTime)
                && ObjectUtils.equals(musicLimit, that.musicLimit)
                && ObjectUtils.equals(autoRenew, that.autoRenew)
                && ObjectUtils.equals(bonusTime, that.bonusTime)
                && ObjectUtils.equals(platform, that.platform)
                && ObjectUtils.equals(paidStatus, that.paidStatus)
                && ObjectUtils.equals(controlModel, that.controlModel)
                && ObjectUtils.equals(showCancel, that.showCancel)
                && ObjectUtils.equals(helpLink, that.helpLink)
                && ObjectUtils.equals(tariffId, that.tariffId);
    }

    /**
     * Hashes the same fields that equals compares, in the same order, with Arrays.hashCode over
     * the boxed values.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                id,
                title,
                advantages,
                products,
                color,
                purchaseButtonText,
                disclaimer,
                licenseUrl,
                privacyPolicyUrl,
                showRecoverButton,
                suspended,
                subscriptionStateTitle,
                subscriptionStateText,
                description,
                type,
                endTime,
                displayEndTime,
                createTime,
                musicLimit,
                autoRenew,
                bonusTime,
                platform,
                paidStatus,
                controlModel,
                showCancel,
                helpLink,
                tariffId
        });
    }

}
