/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.internal.server;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBException;
import com.navbuilder.nb.coupon.BaseCouponParameter;
import com.navbuilder.nb.coupon.BaseCouponParameter.LoyaltyProgramCardData;
import com.navbuilder.nb.coupon.ClipCouponInformation;
import com.navbuilder.nb.coupon.ClipCouponParameter;
import com.navbuilder.nb.coupon.Coupon;
import com.navbuilder.nb.coupon.CouponImage;
import com.navbuilder.nb.coupon.CouponInformation;
import com.navbuilder.nb.coupon.CouponParameter;
import com.navbuilder.nb.coupon.EnrollLoyaltyProgramInformation;
import com.navbuilder.nb.coupon.EnrollLoyaltyProgramParameter;
import com.navbuilder.nb.coupon.GetCategoryListInformation;
import com.navbuilder.nb.coupon.GetCategoryListParameter;
import com.navbuilder.nb.coupon.GetExistingClippingInformation;
import com.navbuilder.nb.coupon.GetExistingClippingParameter;
import com.navbuilder.nb.coupon.GetLoyaltyProgramInformation;
import com.navbuilder.nb.coupon.GetLoyaltyProgramParameter;
import com.navbuilder.nb.coupon.LoadImageInformation;
import com.navbuilder.nb.coupon.LoadImageParameter;
import com.navbuilder.nb.coupon.MoveClippingInformation;
import com.navbuilder.nb.coupon.MoveClippingParameter;
import com.navbuilder.nb.coupon.Store;
import com.navbuilder.nb.coupon.StoreCoupons;
import com.navbuilder.nb.coupon.StoreInformation;
import com.navbuilder.nb.coupon.StoreParameter;
import com.navbuilder.nb.coupon.UnenrollLoyaltyProgramInformation;
import com.navbuilder.nb.coupon.UnenrollLoyaltyProgramParameter;
import com.navbuilder.nb.data.Location;
import com.navbuilder.nb.data.Pair;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;
import java.util.Vector;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * The stand-in server's stores, coupons, categories, clippings and loyalty programs, in and
 * around Seattle. The filter pairs it understands are "category" (equal to a coupon's category
 * in a coupon search, to a store's category in a store search, ignoring case) and "name" (a
 * substring of the store's name, ignoring case); every pair must match, and a pair with any
 * other key matches nothing. Clippings and loyalty program cards are kept in the NBContext.
 */
public final class CouponServer {
    private static final String SUCCESS = "1";
    private static final String FAILURE = "0";

    private static final StoreCoupons[] STORES = {
        store("Westlake Books", "Books", new Location("1601 5th Ave, Seattle, WA", 47.6114, -122.3367),
                coupon("cp-1", "20% off any paperback", "Books"),
                coupon("cp-2", "Free coffee with any purchase", "Restaurants")),
        store("Pike Place Grocers", "Grocery",
                new Location("1500 Pike Pl, Seattle, WA", 47.6097, -122.3422),
                coupon("cp-3", "$5 off a $30 grocery order", "Grocery"),
                coupon("cp-4", "Buy one loaf, get one free", "Grocery")),
        store("Capitol Hill Outfitters", "Clothing",
                new Location("1520 Broadway, Seattle, WA", 47.6150, -122.3208),
                coupon("cp-5", "15% off rain jackets", "Clothing")),
        store("Seattle Center Pizza", "Restaurants",
                new Location("305 Harrison St, Seattle, WA", 47.6205, -122.3493),
                coupon("cp-6", "Free slice with any large pizza", "Restaurants")),
        store("Ballard Market", "Grocery",
                new Location("1400 NW 56th St, Seattle, WA", 47.6699, -122.3747),
                coupon("cp-7", "10% off fresh produce", "Grocery")),
    };

    /** Each broad category, followed by its categories. */
    private static final String[][] CATEGORIES = {
        {"Food & Dining", "Grocery", "Restaurants"},
        {"Shopping", "Books", "Clothing"},
    };

    /** Each category, followed by its subcategories. */
    private static final String[][] SUBCATEGORIES = {
        {"Grocery", "Produce", "Bakery"},
        {"Restaurants", "Pizza", "Coffee"},
        {"Books", "Used Books", "Children's Books"},
        {"Clothing", "Shoes", "Outerwear"},
    };

    /** The small blank image held for every coupon's image URL: a white 1x1 PNG. */
    private static final byte[] PLACEHOLDER_IMAGE = placeholderImage();

    /** A clipping: its id, the coupon clipped and the card it belongs to. */
    private static final class Clipping {
        final String mId;
        final Coupon mCoupon;
        LoyaltyProgramCardData mCard;

        Clipping(String id, Coupon coupon, LoyaltyProgramCardData card) {
            mId = id;
            mCoupon = coupon;
            mCard = card;
        }
    }

    private CouponServer() {
    }

    /**
     * The stores nearest the position first, each with its coupons that match the filter pairs;
     * stores without such coupons are left out.
     */
    public static CouponInformation coupons(CouponParameter params, NBContext context) {
        Vector found = new Vector();
        for (int i = 0; i < STORES.length; i++) {
            Vector coupons = new Vector();
            for (int j = 0; j < STORES[i].getCouponCount(); j++) {
                if (matches(params, STORES[i].getStore().getName(),
                        STORES[i].getCoupon(j).getCategory())) {
                    coupons.addElement(STORES[i].getCoupon(j));
                }
            }
            if (!coupons.isEmpty()) {
                found.addElement(new StoreCoupons(STORES[i].getStore(), coupons));
            }
        }
        Catalogue.sortByDistance(found, params.getPosition(),
                entry -> ((StoreCoupons) entry).getStore().getLocation());
        Catalogue.Slice slice = slice(found, params);
        return new CouponInformation(slice.items, slice.offset, slice.moreResults);
    }

    /**
     * The stores matching the filter pairs, nearest the position first.
     */
    public static StoreInformation stores(StoreParameter params, NBContext context) {
        Vector found = new Vector();
        for (int i = 0; i < STORES.length; i++) {
            Store store = STORES[i].getStore();
            if (matches(params, store.getName(), store.getCategory())) {
                found.addElement(store);
            }
        }
        Catalogue.sortByDistance(found, params.getPosition(), entry -> ((Store) entry).getLocation());
        Catalogue.Slice slice = slice(found, params);
        return new StoreInformation(slice.items, slice.offset, slice.moreResults);
    }

    /**
     * The subcategories of the category named; else the categories of the broad category named;
     * else all broad categories. A name the server does not hold gives an empty list.
     */
    public static GetCategoryListInformation categories(GetCategoryListParameter params,
            NBContext context) {
        if (params.getCategoryName() != null) {
            return new GetCategoryListInformation(new Vector(), new Vector(),
                    children(SUBCATEGORIES, params.getCategoryName()));
        }
        if (params.getBroadCategoryName() != null) {
            return new GetCategoryListInformation(new Vector(),
                    children(CATEGORIES, params.getBroadCategoryName()), new Vector());
        }
        Vector broadCategories = new Vector();
        for (int i = 0; i < CATEGORIES.length; i++) {
            broadCategories.addElement(CATEGORIES[i][0]);
        }
        return new GetCategoryListInformation(broadCategories, new Vector(), new Vector());
    }

    /**
     * Records a clipping of the coupon for the card and answers its new id.
     */
    public static ClipCouponInformation clip(ClipCouponParameter params, NBContext context)
            throws NBException {
        Coupon coupon = findCoupon(entry -> entry.getId().equals(params.getCouponId()),
                "unknown coupon " + params.getCouponId());
        synchronized (context) {
            Vector clippings = context.getClippings();
            String clippingId = "clip-" + (clippings.size() + 1);
            clippings.addElement(new Clipping(clippingId, coupon, params.getLoyaltyProgramCardData()));
            return new ClipCouponInformation(clippingId, SUCCESS);
        }
    }

    /**
     * The coupons clipped for the card, in the order they were clipped.
     */
    public static GetExistingClippingInformation existingClippings(
            GetExistingClippingParameter params, NBContext context) {
        Vector coupons = new Vector();
        synchronized (context) {
            Vector clippings = context.getClippings();
            for (int i = 0; i < clippings.size(); i++) {
                Clipping clipping = (Clipping) clippings.elementAt(i);
                if (sameCard(clipping.mCard, params.getLoyaltyProgramCardData())) {
                    coupons.addElement(clipping.mCoupon);
                }
            }
        }
        Catalogue.Slice slice = slice(coupons, params);
        return new GetExistingClippingInformation(slice.items, slice.offset, slice.moreResults);
    }

    /**
     * Gives the clipping to the card.
     */
    public static MoveClippingInformation moveClipping(MoveClippingParameter params,
            NBContext context) throws NBException {
        synchronized (context) {
            Vector clippings = context.getClippings();
            for (int i = 0; i < clippings.size(); i++) {
                Clipping clipping = (Clipping) clippings.elementAt(i);
                if (clipping.mId.equals(params.getClippingId())) {
                    clipping.mCard = params.getLoyaltyProgramCardData();
                    return new MoveClippingInformation(clipping.mId, SUCCESS);
                }
            }
        }
        throw new NBException("unknown clipping " + params.getClippingId());
    }

    /**
     * Adds the card under the phone number; a failure when it is there already.
     */
    public static EnrollLoyaltyProgramInformation enroll(EnrollLoyaltyProgramParameter params,
            NBContext context) {
        synchronized (context) {
            Vector cards = cards(params, context);
            if (indexOfCard(cards, params.getLoyaltyProgramCardData()) >= 0) {
                return new EnrollLoyaltyProgramInformation(FAILURE, "card is already enrolled");
            }
            cards.addElement(params.getLoyaltyProgramCardData());
            return new EnrollLoyaltyProgramInformation(SUCCESS, "card enrolled");
        }
    }

    /**
     * Removes the card from the phone number; a failure when it is not enrolled.
     */
    public static UnenrollLoyaltyProgramInformation unenroll(
            UnenrollLoyaltyProgramParameter params, NBContext context) {
        synchronized (context) {
            Vector cards = cards(params, context);
            int index = indexOfCard(cards, params.getLoyaltyProgramCardData());
            if (index < 0) {
                return new UnenrollLoyaltyProgramInformation(FAILURE, "card is not enrolled");
            }
            cards.removeElementAt(index);
            return new UnenrollLoyaltyProgramInformation(SUCCESS, "card unenrolled");
        }
    }

    /**
     * The cards enrolled under the phone number, in the order they were enrolled.
     */
    public static GetLoyaltyProgramInformation loyaltyPrograms(GetLoyaltyProgramParameter params,
            NBContext context) {
        Catalogue.Slice slice;
        synchronized (context) {
            slice = slice(cards(params, context), params);
        }
        return new GetLoyaltyProgramInformation(slice.items, slice.offset, slice.moreResults);
    }

    /**
     * The placeholder image, for a URL that one of the coupons names.
     */
    public static LoadImageInformation loadImage(LoadImageParameter params, NBContext context)
            throws NBException {
        findCoupon(coupon -> coupon.getImageUrl().equals(params.getImageUrl()),
                "unknown image " + params.getImageUrl());
        return new LoadImageInformation(
                new CouponImage(params.getImageUrl(), PLACEHOLDER_IMAGE.clone()));
    }

    private static StoreCoupons store(String name, String category, Location location,
            Coupon... coupons) {
        return new StoreCoupons(new Store(name, category, location), new Vector(Arrays.asList(coupons)));
    }

    private static Coupon coupon(String id, String description, String category) {
        return new Coupon(id, description, category, "http://coupons.example.com/images/" + id + ".png");
    }

    private static byte[] placeholderImage() {
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xFFFFFF);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * True when every filter pair of the request matches the store's name or the category.
     */
    private static boolean matches(BaseCouponParameter params, String storeName, String category) {
        Vector pairs = params.getSearchFilterPairs();
        for (int i = 0; i < pairs.size(); i++) {
            Pair pair = (Pair) pairs.elementAt(i);
            boolean match = "name".equals(pair.getKey())
                    ? Catalogue.nameMatches(storeName, pair.getValue())
                    : "category".equals(pair.getKey()) && category.equalsIgnoreCase(pair.getValue());
            if (!match) {
                return false;
            }
        }
        return true;
    }

    private static Catalogue.Slice slice(Vector entries, BaseCouponParameter params) {
        return new Catalogue.Slice(entries, params.getIterationCommand(),
                params.getIterationState(), params.getDesiredResultCount());
    }

    /**
     * The names that follow the row whose first name is the one asked for, ignoring case.
     */
    private static Vector children(String[][] rows, String name) {
        Vector names = new Vector();
        for (int i = 0; i < rows.length; i++) {
            if (rows[i][0].equalsIgnoreCase(name)) {
                names.addAll(Arrays.asList(rows[i]).subList(1, rows[i].length));
            }
        }
        return names;
    }

    /**
     * The first coupon that passes the test; an NBException with the message when none does.
     */
    private static Coupon findCoupon(Predicate<Coupon> test, String message) throws NBException {
        for (int i = 0; i < STORES.length; i++) {
            for (int j = 0; j < STORES[i].getCouponCount(); j++) {
                if (test.test(STORES[i].getCoupon(j))) {
                    return STORES[i].getCoupon(j);
                }
            }
        }
        throw new NBException(message);
    }

    /**
     * The phone number's enrolled cards, kept in the context.
     */
    private static Vector cards(BaseCouponParameter params, NBContext context) {
        Vector cards = (Vector) context.getLoyaltyProgramCards().get(params.getPhoneNumber());
        if (cards == null) {
            cards = new Vector();
            context.getLoyaltyProgramCards().put(params.getPhoneNumber(), cards);
        }
        return cards;
    }

    private static int indexOfCard(Vector cards, LoyaltyProgramCardData card) {
        for (int i = 0; i < cards.size(); i++) {
            if (sameCard((LoyaltyProgramCardData) cards.elementAt(i), card)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean sameCard(LoyaltyProgramCardData card1, LoyaltyProgramCardData card2) {
        return Objects.equals(card1.getName(), card2.getName())
                && Objects.equals(card1.getNumber(), card2.getNumber());
    }
}
