#!/usr/bin/env bash
# Stand-in for the shop's REST API (local runs and tests): smoke check of a running stub.
# Usage: stubs/server/tools/smoke.sh [base-url]   (default http://127.0.0.1:8080/)
# Calls every served endpoint once (as guest, then signed in) and fails on a non-2xx answer.
set -u
B=${1:-http://127.0.0.1:8080/}; B=${B%/}
fail=0
call() { # method path [body] [expected-status]
  local code path
  rm -f /tmp/smoke.$$
  path=$(python3 -c "import sys,urllib.parse as u; print(u.quote(sys.argv[1], safe='/?&=,:'))" "$2")
  code=$(curl -s -o /tmp/smoke.$$ -w '%{http_code}' -X "$1" -H "Authorization: Bearer ${AT:-}" -H 'x-device-id: smoke' \
         -H 'Content-Type: application/json' ${3:+-d "$3"} "$B/$path")
  if [ "$code" != "${4:-200}" ]; then echo "FAIL $1 /$2 -> $code $(head -c 200 /tmp/smoke.$$)"; fail=1; else echo "ok   $1 /$2"; fi
}
field() { python3 -c "import sys,json; print(json.load(open('/tmp/smoke.$$'))$1)"; }
BC=2000000101000   # product 101, first colour, first size
call GET v1/settings; call GET v1/metadata/splash-screen-image; call GET authorization/session
call GET v1/cart "" 401
call PUT authorization/generate-token; AT=$(field "['result']['access_token']"); RT=$(field "['result']['refresh_token']")
for p in v1/users/device-session-token "v1/pages/home?type=female" "notification/info?page=main" profile/icons \
  "notification/message?device_session_token=d&push_enabled=1&page=main" "metadata/stories?limit=20&offset=0" metadata/stories/v2/1 \
  notification/user-activities v1/users/geo/confirmation "v1/pages/catalog?type=women" "v1/products/category?categories=11" \
  "catalog/filter?categories=1" "v1/products?limit=5&offset=0&categories=1&sort=price_asc&price=5000-20000" \
  "v1/products/advanced-search?limit=5&offset=0&categories=&search=dress" v1/products/101/accompaniments v1/products/for-cart \
  "products/v2/suggest?search=coat" products/v2/last-search-term products/v2/101 "products/v2/101?categories=4" products/v2/last-view \
  products/v2/101/stocks products/v2/101/fashion products/v2/101/fashion-stylist products/v2/101/last-view "metadata/sizes?category_id=11" \
  "metadata/sizes-table?product_id=106" "reviews/product/101?limit=10&offset=0" "cart/delivery2?city=Москва&mode=order" \
  "metadata/stores/cities?offset=0&limit=20" "metadata/stores?limit=20&offset=0&city_id=1" metadata/stores/1 metadata/faq \
  metadata/faq/category/10 metadata/faq/theme/40 metadata/social metadata/about landings/v2/1 orders/v2/return-reasons \
  "reviews/company?limit=10&offset=0" reviews/order/reasons/1 reviews/store/reasons "v1/geo/countries?limit=10&offset=0&search=" \
  v1/geo/countries/RU "v1/geo/countries/RU/cities?limit=10&offset=0&search=Мос" v1/geo/countries/RU/cities/g-msk/details \
  "v1/geo/countries/RU/addresses/?city_id=g-msk&limit=10&offset=0&search=Тверская 5" "v1/geo/countries/RU/addresses/g-msk|ул. Тверская|5|5/details" \
  "cart/delivery2/boxberry?city=Москва" cart/delivery2/boxberry/bb-101 "v1/pickup/provider/boxberry/points?city_name=Москва" \
  v1/pickup/provider/boxberry/points/bb-101 v1/giftcards/settings "v1/giftcards/ping?screen=cart" v1/timezones v1/giftcards \
  "v2/payment-types?order_id=1" "profile/subscriptions/v2?limit=10&offset=0" "v1/users/wishlist?offset=0&limit=10"; do call GET "$p"; done
call POST v1/users/geo/confirmation '{"geo_selected":{"city":"Москва","city_geo_id":"g-msk","country":"Россия","country_iso":"RU","region":"Москва","region_geo_id":"r-msk"}}'
call POST v1/delivery/intervals '{"delivery_type_code":"courier"}'
call POST "cart/$BC" "{\"barcode\":$BC,\"quantity\":1}"; call PUT v1/cart "{\"barcode\":$BC,\"quantity\":2}"; call DELETE "cart/$BC"
call POST "cart/$BC" "{\"barcode\":$BC}"; call GET "v1/cart?bonuses=0&promocode=WELCOME10&mode=order"
call PUT profile/wishlist '{"article":"10105"}'; call DELETE profile/wishlist/10105; call PUT profile/subscriptions "{\"barcode\":$BC}"
call DELETE "profile/subscriptions/$BC"; call POST v2/ulink '{"url":"stz12://catalog/product/101"}'; call POST event '{"eventType":"SEARCH"}'
call PUT reviews/app '{"app_version":"1.0","rate":5}'; call PUT reviews/company '{"rank":5,"name":"A","city":"B","text":"ok"}'
call GET profile "" 403
call POST authorization/login/by-phone/request-code '{"phone":"+79990000001"}'
call POST authorization/login/by-phone '{"phone":"+79990000001","code":"1234"}'; AT=$(field "['result']['access_token']")
call GET profile; call PATCH profile '{"first_name":"Анна"}'; call GET "profile/addresses?limit=10&offset=0&city=&region=&country_iso=RU"
call GET profile/bonus; call GET profile/bonus/history; call GET "profile/qr?userId=u-1"; call GET "orders/offline?limit=10&offset=0"
call GET orders/offline/900001; call POST v1/giftcards '{"certificate_number":"1000200030004000"}'; call PUT "v1/giftcards/gc-1?mode=order"
call DELETE "v1/giftcards/gc-1?mode=order"; call POST cart/payment '{"payment_type_id":1}'
call POST cart/delivery '{"delivery_type":1,"delivery_tk_id":1,"street":"ул. Тверская","house":"7"}'
call PUT "orders?mode=order" '{"city":"Москва","city_fias":"f","country":"Россия","country_iso":"RU","date":"2030-01-01","delivery_type":1,"delivery_tk_id":1,"email":"a@example.com","house":"7","index":"101000","name":"Анна","payment_id":1,"phone":"+79990000001","region":"Москва","street":"ул. Тверская","surname":"Иванова","delivery":null}'
OID=$(field "['result']['id']")
call GET "orders?limit=10&offset=0"; call GET "orders/$OID"; call GET "orders/dolyame-id/$OID"; call POST "v1/payments/$OID/podeli"
call GET "v1/payments/$OID/podeli/1/info"; call PATCH "v2/orders/$OID/change-payment-method" '{"payment_method_id":2}'
call PUT reviews/order "{\"order_id\":\"$OID\",\"rate\":\"5\",\"reasons\":[1],\"comment\":\"ok\"}"
call PUT "reviews/product/$OID" "[{\"barcode\":$BC,\"rank\":5,\"comment\":\"ok\"}]"
call DELETE orders "{\"order_id\":$OID}"
call POST v1/giftcards/create-order '{"certificate_design":1,"certificate_value":5000,"certificate_send_via":"EMAIL","recipient_name":"Иван","send_additional_sms":false,"send_time_option":"AFTER_PURCHASE","additional_message":false,"payment_id":1}'
call PUT authorization/session "{\"refresh_token\":\"$RT\"}"; AT=$(field "['result']['access_token']"); call GET profile
call POST profile/password '{"old_password":"secret1","new_password":"secret11"}'; call POST profile/actions/restore-password '{"login":"anna@example.com"}'
call POST authorization/logout; AT=$(field "['result']['access_token']")
call POST authorization/login '{"login":"anna@example.com","password":"secret11"}'
rm -f /tmp/smoke.$$
[ $fail = 0 ] && echo "smoke: all passed" || { echo "smoke: FAILED"; exit 1; }
