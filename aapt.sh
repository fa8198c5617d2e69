#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml): puts the AARs' classes on the class paths and links
# src/main/res with the AARs' res into target/resources.ap_ with Debian's aapt, generating the
# libraries' R classes into target/gen (the committed R classes stay).
set -e
T=target
rm -rf $T/aar-x $T/gen
mkdir -p $T/aar-x $T/gen $T/classes $T/test-classes
res=() packages=()
for a in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes -x 'META-INF/*'; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 rejects aapt2's <id name=".."/> tag.
    find "$d/res" -name '*.xml' -exec sed -i 's#<id name=\("[^"]*"\)/>#<item type="id" name=\1/>#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
# Robolectric's androidx.test AARs go on the test class path only.
for a in $T/aar-test/*.aar; do
  unzip -p "$a" classes.jar > $T/test.jar
  unzip -qo $T/test.jar -d $T/test-classes -x 'META-INF/*'
done
rm -f $T/test.jar
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J $T/gen -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -f $T/gen/com/elradex/asawajapan/R.java $T/gen/androidx/cardview/R.java
